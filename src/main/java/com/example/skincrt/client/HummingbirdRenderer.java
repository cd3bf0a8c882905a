/*
 * Renders hummingbirds with a HummingbirdModel baked from LAYER, scaled to 0.55 on every axis and
 * textured according to the entity's colour variant.
 */
package com.example.skincrt.client;

import com.example.skincrt.entity.HummingbirdEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public final class HummingbirdRenderer extends MobRenderer<HummingbirdEntity, HummingbirdModel> {
   /**
    * SkinCrtClient registers HummingbirdModel.createBodyLayer under this key, and the lookup in
    * the constructor depends on that registration.
    */
   public static final ModelLayerLocation LAYER = new ModelLayerLocation(new ResourceLocation("kiwismod", "hummingbird"), "main");
   private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
      new ResourceLocation("kiwismod", "textures/entity/hummingbird_blue.png"),
      new ResourceLocation("kiwismod", "textures/entity/hummingbird_green.png"),
      new ResourceLocation("kiwismod", "textures/entity/hummingbird_pink.png"),
      new ResourceLocation("kiwismod", "textures/entity/hummingbird_gold.png"),
      new ResourceLocation("kiwismod", "textures/entity/hummingbird_purple.png")
   };

   public HummingbirdRenderer(EntityRendererProvider.Context context) {
      super(context, new HummingbirdModel(context.m_174023_(LAYER)), 0.18F);
   }

   protected void m_7546_(HummingbirdEntity entity, PoseStack poseStack, float partialTick) {
      poseStack.m_85841_(0.55F, 0.55F, 0.55F);
   }

   public ResourceLocation m_5478_(HummingbirdEntity entity) {
      // floorMod keeps the index within the five textures for any variant. For example, 7 picks
      // index 2 (pink) and -1 picks index 4 (purple), where a plain % would give -1.
      return TEXTURES[Math.floorMod(entity.getColorVariant(), TEXTURES.length)];
   }
}
