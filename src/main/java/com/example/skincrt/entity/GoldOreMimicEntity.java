/*
 * Mimic tied to the default state of Blocks.f_49995_ that leaves 20 of Items.f_41833_ on death,
 * sometimes one GOLD_BALL as well.
 */
package com.example.skincrt.entity;

import com.example.skincrt.registry.ModItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class GoldOreMimicEntity extends BlockMimicEntity {
    private static final float GOLD_BALL_DROP_CHANCE = 0.12F;

    public GoldOreMimicEntity(EntityType<? extends GoldOreMimicEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public BlockState displayState() {
        return Blocks.f_49995_.m_49966_();
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        // Super runs first so inherited drops still happen; the count is fixed at 20.
        this.m_19983_(new ItemStack(Items.f_41833_, 20));
        // One roll per call against 0.12F; below it, a single GOLD_BALL goes to m_19998_. Looting
        // does not change the odds.
        if (this.f_19853_.f_46441_.m_188501_() < GOLD_BALL_DROP_CHANCE) {
            this.m_19998_(ModItems.GOLD_BALL.get());
        }
    }
}
