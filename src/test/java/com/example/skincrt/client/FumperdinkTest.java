/*
 * Tests the cave feature, the sleeping Fumperdink, the boss it turns into, and the boss renderer
 * and model. The shared level is filled with Blocks.f_50069_, so the cave has solid ground to
 * carve. The feature is placed with a RandomSource seeded at 7, so its blocks come out the same on
 * each run. Entities are found again through getEntities, sounds through level.sounds, and the
 * boss's private bossEvent through reflection.
 */
package com.example.skincrt.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.skincrt.entity.SleepingFumperdinkEntity;
import com.example.skincrt.entity.TheFumperdinkEntity;
import com.example.skincrt.registry.ModEntities;
import com.example.skincrt.registry.ModFeatures;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FumperdinkTest {
    private final ServerLevel level = new ServerLevel(Blocks.f_50069_.m_49966_());

    @BeforeEach
    void load() {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void caveIsCarvedOnlyDeepInsideStone() {
        BlockPos center = new BlockPos(0, -20, 0);
        // Carving at y −20 succeeds. The radius is found by walking +x from the centre while the
        // block is Blocks.f_50627_, and it must be 9 to 11.
        assertTrue(place(level, center));
        int radius = 0;
        while (level.m_8055_(center.m_7918_(radius + 1, 0, 0)).m_60713_(Blocks.f_50627_)) {
            radius++;
        }
        assertTrue(radius >= 9 && radius <= 11, "radius " + radius);
        // The hollow reaches 5 above the centre and stops at 6.
        assertTrue(level.m_8055_(center.m_7918_(0, 5, 0)).m_60713_(Blocks.f_50627_));
        assertTrue(level.m_8055_(center.m_7918_(0, 6, 0)).m_60713_(Blocks.f_50069_));
        // Each spot checked here holds one of two blocks, so the feature's random picks between
        // them.
        assertTrue(isOneOf(center.m_7918_(radius, 3, 1), Blocks.f_152550_, Blocks.f_152594_));
        assertTrue(isOneOf(center.m_7918_(1, -1, 0), Blocks.f_152559_, Blocks.f_220855_));
        assertTrue(isOneOf(center.m_7918_(radius, -1, 0), Blocks.f_152589_, Blocks.f_220855_));
        // The sleeper is the first entity. isPersistenceRequired keeps it from despawning, and it
        // stands at the middle of the centre block, x and z plus 0.5.
        Entity sleeper = level.getEntities().get(0);
        assertTrue(sleeper instanceof SleepingFumperdinkEntity);
        assertTrue(((SleepingFumperdinkEntity) sleeper).isPersistenceRequired());
        assertEquals(new Vec3(0.5D, -20.0D, 0.5D).m_82546_(sleeper.m_20182_()).m_82556_(), 0.0D);

        ServerLevel untouched = new ServerLevel(Blocks.f_50069_.m_49966_());
        // Origins at y 21 and y −55 are refused, and so is the usual centre in a level of
        // Blocks.f_50627_. The block at y 21 is left as it was, and none of these calls spawns a
        // sleeper.
        assertFalse(place(untouched, new BlockPos(0, 21, 0)));
        assertFalse(place(untouched, new BlockPos(0, -55, 0)));
        assertTrue(untouched.m_8055_(new BlockPos(0, 21, 0)).m_60713_(Blocks.f_50069_));
        assertFalse(place(new ServerLevel(Blocks.f_50627_.m_49966_()), center));
        assertTrue(untouched.getEntities().isEmpty());
    }

    @Test
    void hittingTheSleeperWakesTheBossOnTheServer() {
        SleepingFumperdinkEntity sleeper = ModEntities.SLEEPING_FUMPERDINK.get().m_20615_(level);
        sleeper.m_7678_(1.0D, 2.0D, 3.0D, 45.0F, 10.0F);
        level.m_7967_(sleeper);
        // One hit replaces the sleeper with a single boss at the same position. The boss returns
        // 45 from m_146908_, has 420 health, and plays SoundEvents.f_215769_.
        assertTrue(sleeper.m_6469_(new DamageSource("generic"), 1.0F));
        TheFumperdinkEntity boss = (TheFumperdinkEntity) level.getEntities().get(0);
        assertEquals(1, level.getEntities().size());
        assertEquals(new Vec3(1.0D, 2.0D, 3.0D).m_82546_(boss.m_20182_()).m_82556_(), 0.0D);
        assertEquals(45.0F, boss.m_146908_());
        assertEquals(420.0F, boss.m_21223_());
        assertEquals(SoundEvents.f_215769_, level.sounds.get(0).sound());

        // A silent sleeper still turns into a boss, making two entities, but no new sound is
        // recorded.
        SleepingFumperdinkEntity silent = ModEntities.SLEEPING_FUMPERDINK.get().m_20615_(level);
        silent.setSilent(true);
        silent.m_6469_(new DamageSource("generic"), 1.0F);
        assertEquals(2, level.getEntities().size());
        assertEquals(1, level.sounds.size());

        // On a ClientLevel the hit still returns true, but the sleeper stays and no boss appears.
        ClientLevel clientLevel = new ClientLevel();
        SleepingFumperdinkEntity onClient = ModEntities.SLEEPING_FUMPERDINK.get().m_20615_(clientLevel);
        clientLevel.m_7967_(onClient);
        assertTrue(onClient.m_6469_(new DamageSource("generic"), 1.0F));
        assertEquals(List.of(onClient), clientLevel.getEntities());
    }

    @Test
    void bossShowsItsBarPulsesAndFires() throws Exception {
        TheFumperdinkEntity boss = ModEntities.THE_FUMPERDINK.get().m_20615_(level);
        level.m_7967_(boss);
        // bossEvent is private, so it is read by reflection.
        Field field = TheFumperdinkEntity.class.getDeclaredField("bossEvent");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(boss);
        ServerPlayer viewer = new ServerPlayer(level);
        // Passing the viewer to m_6457_ puts it on the bar, and m_6452_ takes it off again. The
        // bar also darkens the screen.
        boss.m_6457_(viewer);
        assertEquals(Set.of(viewer), bar.getPlayers());
        boss.m_6452_(viewer);
        assertTrue(bar.getPlayers().isEmpty());
        assertTrue(bar.shouldDarkenScreen());

        LivingEntity near = mimicAt(3.0D);
        LivingEntity far = mimicAt(12.0D);
        // Half health, 210 of 420, shows as progress 0.5. For 79 ticks nothing is pushed. The 80th
        // tick pushes the mimic 3 blocks away by 0.85 on x and 0.65 on y and leaves the one 12
        // away still.
        boss.m_21153_(210.0F);
        for (int tick = 0; tick < 79; tick++) {
            boss.tick();
        }
        assertEquals(0.5F, bar.getProgress());
        assertEquals(Vec3.ZERO, near.m_20184_());
        boss.tick();
        assertEquals(0.85D, near.m_20184_().f_82479_, 1.0E-9D);
        assertEquals(0.65D, near.m_20184_().f_82480_, 1.0E-9D);
        assertEquals(Vec3.ZERO, far.m_20184_());

        // The target moves at 2 on z, and the expected aim has z 3 rather than 0, so the shot
        // leads it. The arc term adds the horizontal distance √(144 + 9) ≈ 12.37 times 0.08, about
        // 0.99, to the height gap measured from 0.4 below the target's m_20188_.
        far.setDeltaMovement(new Vec3(0.0D, 0.0D, 2.0D));
        boss.m_6504_(far, 1.0F);
        LargeFireball fireball = (LargeFireball) level.getEntities().get(level.getEntities().size() - 1);
        assertEquals(boss, fireball.getOwner());
        double x = 12.0D;
        double y = far.m_20188_() - 0.4D - boss.m_20188_();
        double z = 3.0D;
        Vec3 aim = new Vec3(x, y + Math.sqrt(x * x + z * z) * 0.08D, z).m_82541_();
        assertEquals(aim.f_82479_, fireball.xPower, 1.0E-9D);
        assertEquals(aim.f_82480_, fireball.yPower, 1.0E-9D);
        assertEquals(aim.f_82481_, fireball.zPower, 1.0E-9D);
        assertEquals(SoundEvents.f_11874_, level.sounds.get(level.sounds.size() - 1).sound());
    }

    @Test
    void rendererAndModel() throws Exception {
        TheFumperdinkEntity boss = ModEntities.THE_FUMPERDINK.get().m_20615_(level);
        @SuppressWarnings("unchecked")
        TheFumperdinkRenderer<TheFumperdinkEntity> renderer = (TheFumperdinkRenderer<TheFumperdinkEntity>) ModLoader.RENDERERS.get(ModEntities.THE_FUMPERDINK.get());
        // The renderer's texture must resolve to an existing resource.
        assertNotNull(Minecraft.m_91087_().m_91098_().m_215595_(renderer.m_5478_(boss)));
        PoseStack poseStack = new PoseStack();
        // With 0 as the last argument, m_7546_ leaves 1.35 in the pose matrix's sixth entry.
        renderer.m_7546_(boss, poseStack, 0.0F);
        assertEquals(1.35F, poseStack.last().matrix()[5]);

        ModelPart root = ModLoader.LAYER_DEFINITIONS.get(TheFumperdinkRenderer.LAYER).bakeRoot();
        TheFumperdinkModel<TheFumperdinkEntity> model = new TheFumperdinkModel<>(root);
        ModelPart body = root.m_171324_("body");
        // With the third argument 0 the left leg's f_104203_ is 0. With it 1, the legs turn to
        // cos(0.6662) × 0.8, about ±0.63, with opposite signs.
        model.m_6973_(boss, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(0.0F, body.m_171324_("left_leg").f_104203_);
        model.m_6973_(boss, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        float swing = (float) Math.cos(0.6662F) * 0.8F;
        assertEquals(swing, body.m_171324_("left_leg").f_104203_, 1.0E-6F);
        assertEquals(-swing, body.m_171324_("right_leg").f_104203_, 1.0E-6F);
        assertNotNull(body.m_171324_("head"));
    }

    private boolean isOneOf(BlockPos pos, Block... blocks) {
        return List.of(blocks).stream().anyMatch(block -> level.m_8055_(pos).m_60713_(block));
    }

    /**
     * Places the cave with a new RandomSource seeded at 7 on each call, so every call carves the
     * same shape.
     */
    private static boolean place(ServerLevel level, BlockPos origin) {
        return ModFeatures.FUMPERDINK_CAVE.get().m_142674_(
                new FeaturePlaceContext<>(level, RandomSource.create(7L), origin, NoneFeatureConfiguration.INSTANCE));
    }

    /**
     * Adds a COAL_ORE mimic at the given x with y and z at 0, so the boss's tick can find it in
     * the level.
     */
    private LivingEntity mimicAt(double x) {
        LivingEntity mimic = ModEntities.COAL_ORE.get().m_20615_(level);
        mimic.m_6034_(x, 0.0D, 0.0D);
        level.m_7967_(mimic);
        return mimic;
    }
}
