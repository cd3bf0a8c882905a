// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.damagesource;

public class DamageSource {
    public final String msgId;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }
}
