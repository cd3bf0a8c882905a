/*
 * Hummingbird model. createBodyLayer builds a body part with the wings and tail as its children,
 * and the constructor looks those parts up by the same names. Each frame, m_6973_ moves them
 * according to ageInTicks, and m_7695_ draws the whole tree starting from root.
 */
package com.example.skincrt.client;

import com.example.skincrt.entity.HummingbirdEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public final class HummingbirdModel extends EntityModel<HummingbirdEntity> {
   private final ModelPart root;
   private final ModelPart body;
   private final ModelPart leftWing;
   private final ModelPart rightWing;
   private final ModelPart tail;

   public HummingbirdModel(ModelPart root) {
      this.root = root;
      // These names must match the part names in createBodyLayer. The wings and tail are looked up
      // under body because that is where they were added.
      this.body = root.m_171324_("body");
      this.leftWing = this.body.m_171324_("left_wing");
      this.rightWing = this.body.m_171324_("right_wing");
      this.tail = this.body.m_171324_("tail");
   }

   public static LayerDefinition createBodyLayer() {
      MeshDefinition mesh = new MeshDefinition();
      PartDefinition root = mesh.m_171576_();
      PartDefinition body = root.m_171599_(
         "body",
         CubeListBuilder.m_171558_()
            .m_171514_(0, 0)
            .m_171488_(-2.0F, -1.5F, -3.0F, 4.0F, 3.0F, 6.0F, CubeDeformation.f_171458_)
            .m_171514_(0, 9)
            .m_171488_(-1.0F, -3.0F, -5.0F, 2.0F, 2.0F, 2.0F, CubeDeformation.f_171458_)
            .m_171514_(12, 9)
            .m_171488_(-0.5F, -2.3F, -8.0F, 1.0F, 1.0F, 3.0F, CubeDeformation.f_171458_),
         PartPose.m_171419_(0.0F, 22.0F, 0.0F)
      );
      // The wings are attached at x 2.0 and -2.0, and their boxes run outward from there (0 to 6,
      // and -6 to 0), so the two mirror each other across the body. As children of body, they
      // follow its pose.
      body.m_171599_(
         "left_wing",
         CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(0.0F, -0.2F, -2.5F, 6.0F, 0.0F, 5.0F, CubeDeformation.f_171458_),
         PartPose.m_171419_(2.0F, -0.5F, -0.5F)
      );
      body.m_171599_(
         "right_wing",
         CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-6.0F, -0.2F, -2.5F, 6.0F, 0.0F, 5.0F, CubeDeformation.f_171458_),
         PartPose.m_171419_(-2.0F, -0.5F, -0.5F)
      );
      body.m_171599_(
         "tail", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.5F, 3.0F)
      );
      // Every texture offset used above lies inside the 32 by 32 sheet passed here.
      return LayerDefinition.m_171565_(mesh, 32, 32);
   }

   public void m_6973_(HummingbirdEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      // The wings are driven by ageInTicks at rate 2.8 and scaled by 1.2, much faster than the
      // body (0.18) and tail (0.35). The right wing takes the negated value, so the pair moves as
      // mirror images.
      float flap = Mth.m_14031_(ageInTicks * 2.8F) * 1.2F;
      this.leftWing.f_104205_ = flap;
      this.rightWing.f_104205_ = -flap;
      this.body.f_104203_ = Mth.m_14031_(ageInTicks * 0.18F) * 0.08F;
      // The tail keeps a fixed -0.25 offset and adds only a small term scaled by 0.08.
      this.tail.f_104203_ = -0.25F + Mth.m_14031_(ageInTicks * 0.35F) * 0.08F;
   }

   public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      // Drawing root also draws body and its child parts, so the wings and tail need no separate
      // calls.
      this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
   }
}
