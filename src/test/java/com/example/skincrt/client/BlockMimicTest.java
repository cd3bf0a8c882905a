/*
 * Tests block mimic entities: one spawning when a block is broken, their stats, goals and drops,
 * and their renderer. Break events are posted straight to the Forge bus with a null player.
 * FixedRandom is set as the level's f_46441_ so each roll is known. Anything the code adds shows
 * up in the level's getEntities list in order, and the assertions index into that list.
 */
package com.example.skincrt.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.skincrt.FixedRandom;
import com.example.skincrt.entity.BlockMimicEntity;
import com.example.skincrt.registry.ModEntities;
import com.example.skincrt.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockMimicTest {
    private final ServerLevel level = new ServerLevel(Blocks.f_50627_.m_49966_());

    @BeforeEach
    void load() {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void breakingABlockSpawnsItsMimicOnALowRoll() {
        // A roll of 0.05 spawns a DIAMOND_ORE mimic for Blocks.f_50089_. It stands at the block's
        // x and z plus 0.5 and at the block's own y: 3 becomes 3.5, 12 stays 12.0, and −7 becomes
        // −6.5.
        level.f_46441_ = new FixedRandom(0.05F);
        breakBlock(level, Blocks.f_50089_, new BlockPos(3, 12, -7));
        Entity mimic = level.getEntities().get(0);
        assertSame(ModEntities.DIAMOND_ORE.get(), mimic.getType());
        assertEquals(3.5D, mimic.m_20185_());
        assertEquals(12.0D, mimic.m_20186_());
        assertEquals(-6.5D, mimic.m_20189_());

        // Stone's rate is 0.015, so the same roll spawns nothing; neither does an unlisted block.
        breakBlock(level, Blocks.f_50069_, new BlockPos(0, 0, 0));
        // Blocks.f_152550_ has no mimic entry, so no roll can spawn anything for it.
        breakBlock(level, Blocks.f_152550_, new BlockPos(0, 0, 0));
        assertEquals(1, level.getEntities().size());
        // A roll of 0.01 is below stone's 0.015, so this break spawns a STONE_BLOCK mimic as the
        // second entity.
        level.f_46441_ = new FixedRandom(0.01F);
        breakBlock(level, Blocks.f_50069_, new BlockPos(0, 0, 0));
        assertSame(ModEntities.STONE_BLOCK.get(), level.getEntities().get(1).getType());

        // Even a roll of 0 spawns nothing when the break is on a ClientLevel.
        ClientLevel clientLevel = new ClientLevel();
        clientLevel.f_46441_ = new FixedRandom(0.0F);
        breakBlock(clientLevel, Blocks.f_50069_, new BlockPos(0, 0, 0));
        assertTrue(clientLevel.getEntities().isEmpty());
    }

    @Test
    void killedMimicsDropTheirStackAndSometimesABall() {
        BlockMimicEntity stone = ModEntities.STONE_BLOCK.get().m_20615_(level);
        // A new STONE_BLOCK mimic has 12 health and the three attribute values 0.22, 2.0 and 16.0.
        // It has five goals in f_21345_ at priorities 0, 1, 5, 6 and 7, and two in f_21346_. It
        // shows the default state of Blocks.f_50069_.
        assertEquals(12.0F, stone.m_21223_());
        assertEquals(0.22D, stone.m_21051_(Attributes.f_22279_).getValue());
        assertEquals(2.0D, stone.m_21051_(Attributes.f_22281_).getValue());
        assertEquals(16.0D, stone.m_21051_(Attributes.f_22277_).getValue());
        assertEquals(List.of(0, 1, 5, 6, 7), stone.f_21345_.getAvailableGoals().stream().map(goal -> goal.priority()).toList());
        assertEquals(2, stone.f_21346_.getAvailableGoals().size());
        assertSame(Blocks.f_50069_.m_49966_(), stone.displayState());

        level.f_46441_ = new FixedRandom(0.05F);
        // 5 damage is less than the 12 health, so it drops nothing. 20 more kills it, dropping 20
        // of Items.f_41905_ and, at roll 0.05, a STONE_BALL.
        stone.m_6469_(new DamageSource("generic"), 5.0F);
        assertTrue(level.getEntities().isEmpty());
        stone.m_6469_(new DamageSource("generic"), 20.0F);
        List<ItemEntity> drops = drops();
        assertTrue(drops.get(0).getItem().m_150930_(Items.f_41905_));
        assertEquals(20, drops.get(0).getItem().getCount());
        assertTrue(drops.get(1).getItem().m_150930_(ModItems.STONE_BALL.get()));

        // At roll 0.5 the GOLD_ORE mimic drops only its Items.f_41833_ stack and no ball, so there
        // are three drops in all.
        level.f_46441_ = new FixedRandom(0.5F);
        ModEntities.GOLD_ORE.get().m_20615_(level).m_6469_(new DamageSource("generic"), 20.0F);
        assertEquals(3, drops().size());
        assertTrue(drops().get(2).getItem().m_150930_(Items.f_41833_));
    }

    @Test
    void rendererDrawsTheMimicsBlockCentredOnIt() {
        BlockMimicEntity mimic = ModEntities.EMERALD_ORE.get().m_20615_(level);
        @SuppressWarnings("unchecked")
        BlockMimicRenderer<BlockMimicEntity> renderer = (BlockMimicRenderer<BlockMimicEntity>) ModLoader.RENDERERS.get(ModEntities.EMERALD_ORE.get());
        PoseStack poseStack = new PoseStack();
        // The EMERALD_ORE renderer draws Blocks.f_50264_ through the client's block dispatcher. It
        // is offset by −0.5 on x and z and 0 on y, so the block is centred on the entity's feet.
        // Afterwards poseStack.clear() is true.
        renderer.m_7392_(mimic, 0.0F, 0.0F, poseStack, new MultiBufferSource.BufferSource(), 0xF000F0);

        List<BlockRenderDispatcher.RenderedBlock> rendered = Minecraft.m_91087_().m_91289_().rendered;
        BlockRenderDispatcher.RenderedBlock block = rendered.get(rendered.size() - 1);
        assertSame(Blocks.f_50264_.m_49966_(), block.state());
        assertEquals(-0.5F, block.pose()[3]);
        assertEquals(0.0F, block.pose()[7]);
        assertEquals(-0.5F, block.pose()[11]);
        assertTrue(poseStack.clear());
        assertEquals(TextureAtlas.f_118259_, renderer.m_5478_(mimic));
    }

    private List<ItemEntity> drops() {
        return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
    }

    /**
     * Posts a break event with no player. The block's state and the level's random decide whether
     * a mimic spawns.
     */
    private static void breakBlock(Level level, Block block, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, block.m_49966_(), null));
    }
}
