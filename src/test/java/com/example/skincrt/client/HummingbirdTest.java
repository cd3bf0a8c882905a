/*
 * Checks the hummingbird entity from spawn to render: a spawn with a fixed random roll picks a
 * colour variant, and that variant survives saving and loading and is wrapped into range. The
 * registered attribute values and spawn placement must match fixed numbers. The client renderer
 * and model must turn the variant into a texture, a scale and mirrored wing angles. Each test
 * makes its birds in one server level after the mod is loaded for the client side.
 */
package com.example.skincrt.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.example.skincrt.FixedRandom;
import com.example.skincrt.entity.HummingbirdEntity;
import com.example.skincrt.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HummingbirdTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own level and
     * no bird is shared between tests.
     */
    private final ServerLevel level = new ServerLevel(Blocks.f_50627_.m_49966_());

    @BeforeEach
    void load() {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void variantIsRolledOnSpawnSavedAndHeldInRange() {
        HummingbirdEntity bird = ModEntities.HUMMINGBIRD.get().m_20615_(level);
        // The random is replaced before the spawn call so the variant roll is fixed: 0.7 times the
        // five variants the later checks imply, floored, is the expected 3.
        bird.random = new FixedRandom(0.7F);
        bird.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
        assertEquals(3, bird.getColorVariant());

        CompoundTag saved = new CompoundTag();
        bird.m_7380_(saved);
        assertEquals(3, loaded(saved).getColorVariant());
        // A stored value outside 0 to 4 is wrapped rather than rejected: 7 gives 2 and -1 gives 4,
        // the same results Math.floorMod with 5 gives.
        saved.m_128405_("HummingbirdVariant", 7);
        assertEquals(2, loaded(saved).getColorVariant());
        saved.m_128405_("HummingbirdVariant", -1);
        assertEquals(4, loaded(saved).getColorVariant());
    }

    @Test
    void attributesAndSpawnPlacement() {
        HummingbirdEntity bird = ModEntities.HUMMINGBIRD.get().m_20615_(level);
        // These numbers fix the bird's registered defaults, so changing any of those values means
        // changing this test.
        assertEquals(800.0F, bird.m_21233_());
        assertEquals(0.28D, bird.m_21051_(Attributes.f_22279_).getValue());
        assertEquals(0.72D, bird.m_21051_(Attributes.f_22280_).getValue());
        assertEquals(24.0D, bird.m_21051_(Attributes.f_22277_).getValue());
        SpawnPlacements.Data placement = SpawnPlacements.get(ModEntities.HUMMINGBIRD.get());
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
    }

    @Test
    void rendererPicksTheVariantsTextureAndModelFlapsMirroredWings() throws Exception {
        HummingbirdEntity bird = ModEntities.HUMMINGBIRD.get().m_20615_(level);
        bird.setColorVariant(2);
        HummingbirdRenderer renderer = (HummingbirdRenderer) ModLoader.RENDERERS.get(ModEntities.HUMMINGBIRD.get());
        ResourceLocation texture = renderer.m_5478_(bird);
        assertEquals(new ResourceLocation("kiwismod", "textures/entity/hummingbird_pink.png"), texture);
        assertNotNull(Minecraft.m_91087_().m_91098_().m_215595_(texture));
        PoseStack poseStack = new PoseStack();
        renderer.m_7546_(bird, poseStack, 0.0F);
        // With only a scale applied, entry 0 of the row-major matrix is the x scale, so the
        // renderer must scale by 0.55.
        assertEquals(0.55F, poseStack.last().matrix()[0]);

        ModelPart root = ModLoader.LAYER_DEFINITIONS.get(HummingbirdRenderer.LAYER).bakeRoot();
        new HummingbirdModel(root).m_6973_(bird, 0.0F, 0.0F, 0.4F, 0.0F, 0.0F);
        ModelPart body = root.m_171324_("body");
        // At age 0.4 the angle is sin(1.12) times 1.2, about 1.08; the right wing must hold the
        // negated angle, so the two wings mirror each other.
        float flap = (float) Math.sin(0.4F * 2.8F) * 1.2F;
        assertEquals(flap, body.m_171324_("left_wing").f_104205_, 1.0E-6F);
        assertEquals(-flap, body.m_171324_("right_wing").f_104205_, 1.0E-6F);
    }

    private HummingbirdEntity loaded(CompoundTag saved) {
        // Each load goes into a fresh bird, so nothing from an earlier load carries over.
        HummingbirdEntity bird = ModEntities.HUMMINGBIRD.get().m_20615_(level);
        bird.m_7378_(saved);
        return bird;
    }
}
