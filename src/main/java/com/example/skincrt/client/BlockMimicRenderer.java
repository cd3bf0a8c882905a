/*
 * Draws a block-mimic entity as the block model of its displayState(), using the entity's
 * packedLight, and then calls the base renderer.
 */
package com.example.skincrt.client;

import com.example.skincrt.entity.BlockMimicEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public final class BlockMimicRenderer<T extends BlockMimicEntity> extends EntityRenderer<T> {
   public BlockMimicRenderer(EntityRendererProvider.Context context) {
      super(context);
      this.f_114477_ = 0.45F;
   }

   public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
      poseStack.m_85836_();
      // A block model spans a unit cube measured from its corner. Shifting by -0.5 on x and z
      // centres it over the entity's position.
      poseStack.m_85837_(-0.5, 0.0, -0.5);
      Minecraft.m_91087_()
         .m_91289_()
         .m_110912_(entity.displayState(), poseStack, bufferSource, packedLight, OverlayTexture.f_118083_);
      poseStack.m_85849_();
      super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
   }

   public ResourceLocation m_5478_(T entity) {
      return TextureAtlas.f_118259_;
   }
}
