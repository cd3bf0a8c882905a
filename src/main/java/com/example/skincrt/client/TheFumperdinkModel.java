/*
 * Builds and animates a stocky monster model. createBodyLayer lays out the parts, the constructor
 * fetches them by the same names, m_6973_ sets their rotations on each frame, and m_7695_ draws
 * from the root. Head, arms and legs hang under body, so rotating the body carries the whole
 * figure.
 */
package com.example.skincrt.client;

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
import net.minecraft.world.entity.monster.Monster;

/**
 * The Fumperdink monster model.
 * Bulky body, short limbs, big head, tiny forehead horn.
 */
public final class TheFumperdinkModel<T extends Monster> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    public TheFumperdinkModel(ModelPart root) {
        this.root = root;
        // These names must match createBodyLayer. Head and limbs are fetched from body because
        // they were added there, not on the root.
        this.body = root.m_171324_("body");
        this.head = body.m_171324_("head");
        this.leftArm = body.m_171324_("left_arm");
        this.rightArm = body.m_171324_("right_arm");
        this.leftLeg = body.m_171324_("left_leg");
        this.rightLeg = body.m_171324_("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The body's pivot sits at y 15, and child offsets are relative to it. So the head at -11
        // sits on the body box's top (-11 to 2), and the legs at 2 hang from its bottom.
        PartDefinition root = mesh.m_171576_();

        // Body - stocky and wide
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-5.0F, -11.0F, -4.0F, 10.0F, 13.0F, 8.0F, CubeDeformation.f_171458_)
                .m_171514_(36, 16).m_171488_(-6.0F, -9.0F, -5.0F, 12.0F, 5.0F, 10.0F, new CubeDeformation(0.25F)),
                PartPose.m_171419_(0.0F, 15.0F, 0.0F));

        // Head - big round head with a bald dome
        body.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.f_171458_)       // main skull
                .m_171514_(32, 0).m_171488_(-2.0F, -12.0F, -2.0F, 4.0F, 4.0F, 4.0F, CubeDeformation.f_171458_)      // bald dome top
                .m_171514_(48, 0).m_171488_(-1.0F, -15.0F, -1.0F, 2.0F, 3.0F, 2.0F, CubeDeformation.f_171458_),    // tiny centered horn
                PartPose.m_171419_(0.0F, -11.0F, -1.0F));

        // Arms - short and stubby
        body.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(0, 37).m_171488_(0.0F, -1.0F, -2.0F, 4.0F, 14.0F, 4.0F, CubeDeformation.f_171458_),
                PartPose.m_171419_(5.0F, -8.5F, 0.0F));

        // The right arm's box runs from -4 to 0 on x, mirroring the left arm, so both extend
        // outward from their shoulder pivots at ±5.
        body.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(16, 37).m_171488_(-4.0F, -1.0F, -2.0F, 4.0F, 14.0F, 4.0F, CubeDeformation.f_171458_),
                PartPose.m_171419_(-5.0F, -8.5F, 0.0F));

        // Legs - short
        body.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(32, 37).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, CubeDeformation.f_171458_),
                PartPose.m_171419_(2.5F, 2.0F, 0.0F));

        // The right leg's pivot at x -2.5 mirrors the left at 2.5; both legs are 9 tall.
        body.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(48, 37).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, CubeDeformation.f_171458_),
                PartPose.m_171419_(-2.5F, 2.0F, 0.0F));

        // A width of 80 fits the widest strip: the second body box starts at u 36 and spans
        // 2*(10+12)=44, ending at 80.
        return LayerDefinition.m_171565_(mesh, 80, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Angles arrive in degrees, and part rotations are set in radians.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // walk scales every limb swing, so with a swing amount of 0 the limbs rest.
        float walk = Mth.m_14036_(limbSwingAmount, 0.0F, 1.0F);
        // The left leg and right arm share one phase, and the other pair is shifted by π.
        // Amplitudes are 0.8 for the legs and 0.9 for the arms, times walk.
        this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.8F * walk;
        this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.8F * walk;
        this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.9F * walk;
        this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.9F * walk;

        // The idle sway comes from ageInTicks*0.05, scaled by 0.04. Because all the other parts
        // are children of the body, they turn with it.
        this.body.f_104204_ = Mth.m_14031_(ageInTicks * 0.05F) * 0.04F;
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Rendering the root draws the body and every child part with it.
        this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
