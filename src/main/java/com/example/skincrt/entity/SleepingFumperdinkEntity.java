/*
 * A monster whose attribute values are 60, 0, 1 and 0. A hit handled where f_46443_ is false
 * spawns a TheFumperdinkEntity at the sleeper's position and rotation, sets its health, adds it to
 * the level, and then calls m_146870_ on the sleeper.
 */
package com.example.skincrt.entity;

import com.example.skincrt.registry.ModEntities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public final class SleepingFumperdinkEntity extends Monster {
    public SleepingFumperdinkEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.m_21557_(true);
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22279_, 0.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 0.0D);
    }

    // Any hit wakes the sleeper and replaces it with the boss; no damage is applied to the sleeper itself.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Waking runs only when f_46443_ is false; otherwise the call just returns true.
        if (!this.f_19853_.f_46443_) {
            this.wakeUp();
        }
        // True is returned on both sides, and the superclass handling is never called.
        return true;
    }

    private void wakeUp() {
        // m_20615_ may return null; then no boss is added and no sound plays, but m_146870_ still
        // runs below.
        TheFumperdinkEntity boss = ModEntities.THE_FUMPERDINK.get().m_20615_(this.f_19853_);
        if (boss != null) {
            boss.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            // Health is set to the m_21233_ value before the boss enters the level.
            boss.m_21153_(boss.m_21233_());
            this.f_19853_.m_7967_(boss);
            // The sound is skipped when m_20067_ is true; it plays at volume 1.3 and pitch 1.15.
            if (!this.m_20067_()) {
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_215769_, this.m_5720_(), 1.3F, 1.15F);
            }
        }
        this.m_146870_();
    }
}
