/*
 * Carves a round underground chamber with a sleeping Fumperdink at its centre. The place method
 * picks a radius and checks the surrounding rock with isStoneLayer. Only then does it carve, pave
 * and spawn, in that order. A failed check returns false before any block is written.
 */
package com.example.skincrt.worldgen;

import com.example.skincrt.entity.SleepingFumperdinkEntity;
import com.example.skincrt.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class FumperdinkCaveFeature extends Feature<NoneFeatureConfiguration> {
    private static final BlockState AIR = Blocks.f_50627_.m_49966_();
    private static final BlockState DEEPSLATE = Blocks.f_152550_.m_49966_();
    private static final BlockState CRACKED = Blocks.f_152594_.m_49966_();
    private static final BlockState BRICKS = Blocks.f_152589_.m_49966_();
    private static final BlockState TILES = Blocks.f_152559_.m_49966_();
    private static final BlockState SCULK = Blocks.f_220855_.m_49966_();

    public FumperdinkCaveFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos center = context.m_159777_();
        RandomSource random = context.m_225041_();
        // The radius is 9 plus a random offset. The height stays 5, so the air spans layers 0
        // through 5 above the centre.
        int radius = 9 + random.m_188503_(3);
        int height = 5;
        if (!isStoneLayer(level, center, radius)) {
            return false;
        }
        carveChamber(level, center, radius, height, random);
        // Paving must follow carving, because carveChamber also fills the y=-1 layer inside the
        // radius with wall blocks and placeFloor overwrites that disk.
        placeFloor(level, center, radius, random);
        placeSleepingFumperdink(level, center);
        return true;
    }

    // Samples a grid around the chamber; at most two samples may be non-solid.
    private static boolean isStoneLayer(WorldGenLevel level, BlockPos center, int radius) {
        if (center.m_123342_() < -54 || center.m_123342_() > 20) {
            return false;
        }
        int solidSamples = 0;
        int checked = 0;
        // Stepping by radius samples only -radius, 0 and radius on each horizontal axis, at three
        // heights: 27 samples, so at least 25 must be solid.
        for (int x = -radius; x <= radius; x += radius) {
            for (int z = -radius; z <= radius; z += radius) {
                for (int y = -2; y <= 2; y += 2) {
                    checked++;
                    if (level.m_8055_(center.m_7918_(x, y, z)).m_60767_().m_76333_()) {
                        solidSamples++;
                    }
                }
            }
        }
        return solidSamples >= checked - 2;
    }

    private static void carveChamber(WorldGenLevel level, BlockPos center, int radius, int height, RandomSource random) {
        int radiusSq = radius * radius;
        for (int x = -radius - 1; x <= radius + 1; x++) {
            for (int z = -radius - 1; z <= radius + 1; z++) {
                int distSq = x * x + z * z;
                for (int y = -1; y <= height; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    // Inside the circle at or above the centre becomes air. The else branch walls
                    // the band r² < distSq <= r² + 2r, plus the y=-1 layer under the air. For
                    // radius 9, (9,4) gives 97, within 99, so it becomes wall, while (10,0) gives
                    // 100 and is left untouched.
                    if (distSq <= radiusSq && y >= 0) {
                        level.m_7731_(pos, AIR, 2);
                    } else if (distSq <= radiusSq + radius * 2 && y >= -1) {
                        level.m_7731_(pos, random.m_188503_(6) == 0 ? CRACKED : DEEPSLATE, 2);
                    }
                }
            }
        }
    }

    private static void placeFloor(WorldGenLevel level, BlockPos center, int radius, RandomSource random) {
        int radiusSq = radius * radius;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                int distSq = x * x + z * z;
                if (distSq <= radiusSq) {
                    // The inner disk with distSq < 10 gets TILES, so (3,0) at 9 is tile and (3,1)
                    // at 10 is brick. A separate random draw can swap any floor block for SCULK.
                    level.m_7731_(center.m_7918_(x, -1, z), random.m_188503_(18) == 0 ? SCULK : (distSq < 10 ? TILES : BRICKS), 2);
                }
            }
        }
    }

    private static void placeSleepingFumperdink(WorldGenLevel level, BlockPos center) {
        SleepingFumperdinkEntity sleeper = ModEntities.SLEEPING_FUMPERDINK.get().m_20615_(level.m_6018_());
        // With no entity created, spawning is skipped and place still returns true.
        if (sleeper != null) {
            // The 0.5 offsets centre the sleeper on its block, at the chamber's lowest air layer.
            sleeper.m_7678_(center.m_123341_() + 0.5, center.m_123342_(), center.m_123343_() + 0.5, 0.0F, 0.0F);
            level.m_7967_(sleeper);
        }
    }
}
