/*
 * Mimic tied to the default state of Blocks.f_50069_ that leaves 20 of Items.f_41905_ on death,
 * sometimes one STONE_BALL as well.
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

public final class StoneBlockMimicEntity extends BlockMimicEntity {
    private static final float STONE_BALL_DROP_CHANCE = 0.12F;

    public StoneBlockMimicEntity(EntityType<? extends StoneBlockMimicEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public BlockState displayState() {
        return Blocks.f_50069_.m_49966_();
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        // Super runs first so inherited drops still happen; the count is fixed at 20.
        this.m_19983_(new ItemStack(Items.f_41905_, 20));
        // One roll per call against 0.12F; below it, a single STONE_BALL goes to m_19998_. Looting
        // does not change the odds.
        if (this.f_19853_.f_46441_.m_188501_() < STONE_BALL_DROP_CHANCE) {
            this.m_19998_(ModItems.STONE_BALL.get());
        }
    }
}
