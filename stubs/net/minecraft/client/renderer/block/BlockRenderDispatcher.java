// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    /** Each block drawn, with the pose it was drawn at, kept so it can be read back. */
    public final List<RenderedBlock> rendered = new ArrayList<>();

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        rendered.add(new RenderedBlock(state, poseStack.last().matrix().clone()));
    }

    public record RenderedBlock(BlockState state, float[] pose) {
    }
}
