/*
 * Draws nothing. It only pops the pose entry SkinCrtPlayerLayer pushed, so the yaw correction
 * applied there does not carry past this layer.
 */
package com.example.skincrt.client;

import com.example.skincrt.registry.ModEffects;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

/**
 * Holds no state; the decision is made again from the player's effects on every frame.
 */
public final class SkinCrtPoseResetLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public SkinCrtPoseResetLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            AbstractClientPlayer player,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        // This check has to match SkinCrtPlayerLayer's, which pushes in the same three cases. If
        // the two disagree, the pose stack is left unbalanced.
        if (player.m_21023_(ModEffects.HIDDEN1.get()) || player.m_21023_(ModEffects.HIDDEN2.get())
                || HiddenEffectClientState.get(player.m_19879_()) != null) {
            // Pops the pose pushed by SkinCrtPlayerLayer for hidden players.
            poseStack.m_85849_();
        }
    }
}
