// Stand-in for the Minecraft/Forge host.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
