/*
 * Draws monsters with TheFumperdinkModel, built from the LAYER layer location, using one fixed
 * texture for every entity and a uniform 1.35 factor on the pose stack.
 */
package com.example.skincrt.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Monster;

public final class TheFumperdinkRenderer<T extends Monster> extends MobRenderer<T, TheFumperdinkModel<T>> {
    /**
     * LAYER is public so the model layer can be registered and looked up under the same location;
     * the constructor reads it back through context.m_174023_.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(new ResourceLocation("kiwismod", "the_fumperdink"), "main");
    private static final ResourceLocation TEXTURE = new ResourceLocation("kiwismod", "textures/entity/the_fumperdink.png");

    public TheFumperdinkRenderer(EntityRendererProvider.Context context) {
        // 0.75F is the shadow radius that MobRenderer takes.
        super(context, new TheFumperdinkModel<>(context.m_174023_(LAYER)), 0.75F);
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
        // The same 1.35 factor on all three axes keeps the model's proportions; entity and
        // partialTick are not used.
        poseStack.m_85841_(1.35F, 1.35F, 1.35F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }
}
