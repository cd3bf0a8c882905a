/*
 * Abstract base for pathfinding mobs tied to a BlockState: each subclass returns its own state
 * from displayState, while this class gives all of them the same attribute values and the same
 * melee-hunting goal set. Subclasses add their own death drops on top.
 */
package com.example.skincrt.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockMimicEntity extends PathfinderMob {
    protected BlockMimicEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four base values, 12, 0.22, 2 and 16, set on top of PathfinderMob.m_21552_().
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    public abstract BlockState displayState();

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete, so floating (0) and melee attack (1) come before
        // strolling (5) and looking around (6, 7).
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Speed multiplier 1.0; true keeps the chase going even when the target is out of sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Striking back at whoever hurt the mob (1) outranks picking the nearest player (2); the
        // true on the player goal requires line of sight.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
