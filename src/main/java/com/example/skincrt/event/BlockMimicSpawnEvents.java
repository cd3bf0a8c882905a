/*
 * Turns some block breaks on the server into a surprise mimic mob. onBlockBreak matches the broken
 * block's state against a fixed list and picks the mimic type and spawn chance paired with it.
 * trySpawn then rolls that chance and places the mob where the block stood. Client-side breaks and
 * blocks not on the list do nothing.
 */
package com.example.skincrt.event;

import com.example.skincrt.entity.BlockMimicEntity;
import com.example.skincrt.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kiwismod")
public final class BlockMimicSpawnEvents {
  /**
   * Chances are fractions of one per break, so 0.015 is about 1.5 in 100 breaks;
   * GOLD_ORE_SPAWN_CHANCE holds the same 0.08 as RARE_ORE_SPAWN_CHANCE.
   */
  private static final float STONE_SPAWN_CHANCE = 0.015F;
  private static final float GOLD_ORE_SPAWN_CHANCE = 0.08F;
  private static final float COMMON_ORE_SPAWN_CHANCE = 0.04F;
  private static final float RARE_ORE_SPAWN_CHANCE = 0.08F;

  private BlockMimicSpawnEvents() {
  }

  @SubscribeEvent
  public static void onBlockBreak(BlockEvent.BreakEvent event) {
    if (!(event.getLevel() instanceof ServerLevel level)) {
      return;
    }

    BlockState state = event.getState();
    // The first matching branch wins, so each break rolls at most once.
    if (state.m_60713_(Blocks.f_50069_)) {
      trySpawn(level, event.getPos(), ModEntities.STONE_BLOCK.get(), STONE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_49995_)) {
      trySpawn(level, event.getPos(), ModEntities.GOLD_ORE.get(), GOLD_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_49997_)) {
      trySpawn(level, event.getPos(), ModEntities.COAL_ORE.get(), COMMON_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_49996_)) {
      trySpawn(level, event.getPos(), ModEntities.IRON_ORE.get(), COMMON_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_152505_)) {
      trySpawn(level, event.getPos(), ModEntities.COPPER_ORE.get(), COMMON_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_50173_)) {
      trySpawn(level, event.getPos(), ModEntities.REDSTONE_ORE.get(), COMMON_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_50059_)) {
      trySpawn(level, event.getPos(), ModEntities.LAPIS_ORE.get(), RARE_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_50264_)) {
      trySpawn(level, event.getPos(), ModEntities.EMERALD_ORE.get(), RARE_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_50089_)) {
      trySpawn(level, event.getPos(), ModEntities.DIAMOND_ORE.get(), RARE_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_49998_)) {
      trySpawn(level, event.getPos(), ModEntities.NETHER_GOLD_ORE.get(), RARE_ORE_SPAWN_CHANCE);
    } else if (state.m_60713_(Blocks.f_50331_)) {
      trySpawn(level, event.getPos(), ModEntities.NETHER_QUARTZ_ORE.get(), COMMON_ORE_SPAWN_CHANCE);
    }
  }

  /**
   * Rolls the level's random source against chance and, on success, creates one mob of the given
   * type and adds it to the level.
   */
  private static void trySpawn(
      ServerLevel level,
      BlockPos pos,
      EntityType<? extends BlockMimicEntity> type,
      float chance) {
    // A spawn happens only when the roll is below chance: with 0.04, a roll of 0.03 spawns and a
    // roll of 0.05 does not.
    if (level.f_46441_.m_188501_() >= chance) {
      return;
    }

    BlockMimicEntity mimic = type.m_20615_(level);
    // Creating the type can return null, and the break then goes ahead with no mob.
    if (mimic == null) {
      return;
    }

    // Centres the mob on the block's x and z at the block's lower y, facing a random yaw of up to
    // 360 degrees.
    mimic.m_7678_(
        pos.m_123341_() + 0.5D,
        pos.m_123342_(),
        pos.m_123343_() + 0.5D,
        level.f_46441_.m_188501_() * 360.0F,
        0.0F);
    level.m_7967_(mimic);
  }
}
