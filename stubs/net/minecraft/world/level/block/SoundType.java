// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154654_ = new SoundType();
    public static final SoundType f_56745_ = new SoundType();
}
