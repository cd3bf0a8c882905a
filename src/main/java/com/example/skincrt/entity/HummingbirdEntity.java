/*
 * A Parrot subclass with a synced color variant kept in 0..VARIANT_COUNT−1. It is registered with
 * default 0, picked at random on spawn, and saved and loaded under "HummingbirdVariant". Every
 * write goes through setColorVariant, which wraps any integer into range.
 */
package com.example.skincrt.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public final class HummingbirdEntity extends Parrot {
    /**
     * Valid variants are 0 to 4; changing this changes both the random spawn range and the wrap in
     * setColorVariant.
     */
    public static final int VARIANT_COUNT = 5;
    /**
     * Synced entity data, so the value set on the server is what clients read through
     * getColorVariant.
     */
    private static final EntityDataAccessor<Integer> COLOR_VARIANT =
            SynchedEntityData.m_135353_(HummingbirdEntity.class, EntityDataSerializers.f_135028_);

    public HummingbirdEntity(EntityType<? extends Parrot> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base values 800, 0.28, 0.72 and 24 on top of Mob.m_21552_().
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 800.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22280_, 0.72D)
                .m_22268_(Attributes.f_22277_, 24.0D);
    }

    @Override
    protected void m_8097_() {
        // Super first, so Parrot's own data entries are defined alongside this one.
        super.m_8097_();
        this.f_19804_.m_135372_(COLOR_VARIANT, 0);
    }

    @Override
    public SpawnGroupData m_6518_(
            ServerLevelAccessor level,
            DifficultyInstance difficulty,
            MobSpawnType spawnType,
            @Nullable SpawnGroupData spawnGroupData,
            @Nullable CompoundTag tag
    ) {
        SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, spawnGroupData, tag);
        // Picked after the parent's spawn setup has run; the parent's result is returned
        // unchanged.
        this.setColorVariant(this.m_217043_().m_188503_(VARIANT_COUNT));
        return result;
    }

    public int getColorVariant() {
        return this.f_19804_.m_135370_(COLOR_VARIANT);
    }

    public void setColorVariant(int variant) {
        // floorMod keeps negative values in range too: 7 becomes 2 and −1 becomes 4.
        this.f_19804_.m_135381_(COLOR_VARIANT, Math.floorMod(variant, VARIANT_COUNT));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("HummingbirdVariant", this.getColorVariant());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Loading through setColorVariant wraps any out-of-range saved value, such as 9, which
        // becomes 4.
        this.setColorVariant(compound.m_128451_("HummingbirdVariant"));
    }
}
