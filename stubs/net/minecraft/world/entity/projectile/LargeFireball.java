// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Entity {
    public final double xPower;
    public final double yPower;
    public final double zPower;
    private final LivingEntity owner;

    /**
     * Stores the powers unscaled and drops explosionPower; the host scales the powers to length
     * 0.1 and keeps the explosion power.
     */
    public LargeFireball(Level level, LivingEntity owner, double xPower, double yPower, double zPower, int explosionPower) {
        super(EntityType.FIREBALL, level);
        this.owner = owner;
        this.xPower = xPower;
        this.yPower = yPower;
        this.zPower = zPower;
        this.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), owner.m_146908_(), owner.m_146909_());
    }

    public LivingEntity getOwner() {
        return owner;
    }
}
