/*
 * Mimic tied to the default state of Blocks.f_49997_ that leaves 20 of Items.f_42413_ on death
 * besides the inherited drops.
 */
package com.example.skincrt.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class CoalOreMimicEntity extends BlockMimicEntity {
    public CoalOreMimicEntity(EntityType<? extends CoalOreMimicEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public BlockState displayState() {
        return Blocks.f_49997_.m_49966_();
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        // Super runs first so the inherited drops still happen; the count is fixed at 20 and
        // ignores looting and recentlyHit.
        this.m_19983_(new ItemStack(Items.f_42413_, 20));
    }
}
