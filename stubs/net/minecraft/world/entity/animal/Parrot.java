// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * The host's parrot sits a few classes further down (tamable, shoulder riding); the mod uses none
 * of that.
 */
public class Parrot extends PathfinderMob {
    public Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }
}
