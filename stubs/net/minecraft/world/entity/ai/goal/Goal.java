// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal;

/**
 * The host's goals steer the mob each tick; the stand-in keeps them only as registered, with no AI.
 */
public abstract class Goal {
}
