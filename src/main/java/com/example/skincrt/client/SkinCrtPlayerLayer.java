/*
 * Draws a player who has a hidden effect as the base model parts, textured with a generated skin
 * that changes as a transition runs. The effect is looked up in HIDDEN1, then HIDDEN2, then the
 * state HiddenEffectClientState keeps for the player. If none is found, the player's per-player
 * entries are dropped and nothing is drawn. Progress picks the texture frame from
 * SkinCrtTextureCache and also slows the animation through SlowAnimationState until it stops.
 */
package com.example.skincrt.client;

import com.example.skincrt.registry.ModEffects;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;

public final class SkinCrtPlayerLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Holds the largest duration seen for each player since its entry was last removed. A longer
     * effect applied again raises it, so progress starts over from zero.
     */
    private final Map<UUID, Integer> startingDurations = new HashMap<>();
    private final Map<UUID, SlowAnimationState> animationStates = new HashMap<>();

    public SkinCrtPlayerLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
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
        MobEffectInstance effect = player.m_21124_(ModEffects.HIDDEN1.get());
        // Ends up true in every case where an effect is found, whichever of the three sources
        // supplies it, so body and idle head rotation are locked whenever something is drawn.
        boolean lockIdleRotation = effect != null;
        String textureSet = "hidden1";
        float progress;
        if (effect == null) {
            effect = player.m_21124_(ModEffects.HIDDEN2.get());
            textureSet = "hidden2";
            lockIdleRotation = effect != null;
        }
        if (effect == null) {
            HiddenEffectClientState.SyncedHiddenEffect syncedEffect = HiddenEffectClientState.get(player.m_19879_());
            if (syncedEffect == null) {
                // Dropping both entries lets the next application start fresh, with its own
                // starting duration and a newly seeded animation.
                startingDurations.remove(player.m_20148_());
                animationStates.remove(player.m_20148_());
                return;
            }
            textureSet = syncedEffect.textureSet();
            lockIdleRotation = true;
            int currentEffectDuration = syncedEffect.duration();
            // Keeps the larger of the stored and current duration. A start of 200 and a current of
            // 150 give 50 elapsed ticks, and a new value of 300 replaces the 200.
            int startingDuration = startingDurations.compute(player.m_20148_(), (ignored, oldDuration) -> {
                if (oldDuration == null || currentEffectDuration > oldDuration) {
                    return currentEffectDuration;
                }
                return oldDuration;
            });
            // The int overload divides by DEFAULT_TRANSITION_TICKS, so a synced effect's
            // transition length ignores any amplifier.
            progress = SkinCrtTransition.progressFromDuration(currentEffectDuration, startingDuration, partialTick);
        } else {
            int currentEffectDuration = effect.m_19557_();
            int startingDuration = startingDurations.compute(player.m_20148_(), (ignored, oldDuration) -> {
                if (oldDuration == null || currentEffectDuration > oldDuration) {
                    return currentEffectDuration;
                }
                return oldDuration;
            });
            progress = SkinCrtTransition.progressFromDuration(effect, startingDuration, partialTick);
        }

        ResourceLocation generatedTexture = SkinCrtTextureCache.getOrCreate(player.m_108560_(), textureSet, progress);
        RenderType renderType = RenderType.m_110473_(generatedTexture);

        PlayerModel<AbstractClientPlayer> model = this.m_117386_();
        // The visibility events have hidden every part before this render, so the base parts are
        // turned back on here.
        setReplacementModelVisible(model);
        // Clear arm poses so a held item does not change how the arms are posed.
        model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
        model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
        // Popped again by SkinCrtPoseResetLayer.
        poseStack.m_85836_();
        // On its first update the state copies the real values, so the first frame shows the true
        // pose.
        SlowAnimationState animationState = animationStates.computeIfAbsent(player.m_20148_(), ignored -> new SlowAnimationState());
        // This is the body yaw for this frame, taken from f_20884_ and f_20883_ with partialTick.
        // It feeds both the locked yaw and the correction.
        float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
        // The factor falls from 1 to 0 as progress rises, so limb and head motion slow down and
        // then stop when the transition ends.
        animationState.update(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, bodyYaw, animationSlowFactor(progress));
        float poseNetHeadYaw = animationState.netHeadYaw;
        // While the rotation is locked and the player stands still, the head is drawn facing
        // straight along the body.
        if (lockIdleRotation && !SlowAnimationState.isMoving(limbSwingAmount)) {
            poseNetHeadYaw = 0.0F;
        }
        model.m_6973_(player, animationState.limbSwing, animationState.limbSwingAmount, animationState.ageInTicks, poseNetHeadYaw, animationState.headPitch);
        if (lockIdleRotation) {
            // Turns the pose by the yaw correction so a still player keeps the body yaw from when
            // it last moved. While the player is moving, the correction is zero.
            poseStack.m_85845_(Vector3f.f_122225_.m_122240_(animationState.renderYawCorrection(bodyYaw, limbSwingAmount)));
        }
        model.m_7695_(poseStack, bufferSource.m_6299_(renderType), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, SkinCrtConfig.PLAYER_OVERLAY_ALPHA);
    }

    /**
     * Sets the same flag on all twelve parts, base and outer. The visibility events call it to
     * hide the model before rendering and to show it again after.
     */
    public static void setModelVisible(PlayerModel<AbstractClientPlayer> model, boolean visible) {
        model.f_102808_.f_104207_ = visible;
        model.f_102809_.f_104207_ = visible;
        model.f_102810_.f_104207_ = visible;
        model.f_102811_.f_104207_ = visible;
        model.f_102812_.f_104207_ = visible;
        model.f_102813_.f_104207_ = visible;
        model.f_102814_.f_104207_ = visible;
        model.f_103374_.f_104207_ = visible;
        model.f_103375_.f_104207_ = visible;
        model.f_103378_.f_104207_ = visible;
        model.f_103376_.f_104207_ = visible;
        model.f_103377_.f_104207_ = visible;
    }

    private static void setReplacementModelVisible(PlayerModel<AbstractClientPlayer> model) {
        model.f_102808_.f_104207_ = true;
        model.f_102810_.f_104207_ = true;
        model.f_102811_.f_104207_ = true;
        model.f_102812_.f_104207_ = true;
        model.f_102813_.f_104207_ = true;
        model.f_102814_.f_104207_ = true;
        // Outer layer parts stay hidden so only the base parts are drawn with the generated texture.
        model.f_102809_.f_104207_ = false;
        model.f_103374_.f_104207_ = false;
        model.f_103375_.f_104207_ = false;
        model.f_103378_.f_104207_ = false;
        model.f_103376_.f_104207_ = false;
        model.f_103377_.f_104207_ = false;
    }

    /**
     * Animation speed factor: 1.0 at the start of the transition, 0.0 once it is complete.
     */
    private static float animationSlowFactor(float transitionProgress) {
        // A progress of 0.25 gives a factor of 0.75.
        return 1.0F - SkinCrtMath.clamp01(transitionProgress);
    }

    /**
     * Keeps a slowed copy of the pose values for each player. Swing and age advance by a scaled
     * share of each frame's real change, while swing amount and head angles ease toward the real
     * values.
     */
    private static final class SlowAnimationState {
        private boolean initialized;
        private float previousLimbSwing;
        private float previousAgeInTicks;
        private float limbSwing;
        private float limbSwingAmount;
        private float ageInTicks;
        private float netHeadYaw;
        private float headPitch;
        private float lockedBodyYaw;

        private void update(float realLimbSwing, float realLimbSwingAmount, float realAgeInTicks, float realNetHeadYaw, float realHeadPitch, float realBodyYaw, float factor) {
            if (!initialized) {
                initialized = true;
                previousLimbSwing = realLimbSwing;
                previousAgeInTicks = realAgeInTicks;
                limbSwing = realLimbSwing;
                limbSwingAmount = realLimbSwingAmount;
                ageInTicks = realAgeInTicks;
                netHeadYaw = realNetHeadYaw;
                headPitch = realHeadPitch;
                lockedBodyYaw = realBodyYaw;
                return;
            }
            // If the real limbSwing goes from 10 to 12 with a factor of 0.5, the stored swing
            // moves by 1. Adding deltas rather than copying keeps the motion continuous when the
            // factor changes.
            limbSwing += (realLimbSwing - previousLimbSwing) * factor;
            limbSwingAmount += (realLimbSwingAmount - limbSwingAmount) * factor;
            ageInTicks += (realAgeInTicks - previousAgeInTicks) * factor;
            netHeadYaw += (realNetHeadYaw - netHeadYaw) * factor;
            headPitch += (realHeadPitch - headPitch) * factor;
            // The locked yaw follows the body only while the player is moving, so it holds the
            // heading the player last moved with.
            if (isMoving(realLimbSwingAmount)) {
                lockedBodyYaw = realBodyYaw;
            }
            // Saved on every call so the next delta covers one frame only.
            previousLimbSwing = realLimbSwing;
            previousAgeInTicks = realAgeInTicks;
        }

        /**
         * Returns the wrapped difference between the locked and the real body yaw. For example, a
         * locked yaw of 90 and a real yaw of 100 pass -10 to m_14177_.
         */
        private float renderYawCorrection(float realBodyYaw, float realLimbSwingAmount) {
            if (isMoving(realLimbSwingAmount)) {
                return 0.0F;
            }
            return Mth.m_14177_(lockedBodyYaw - realBodyYaw);
        }

        private static boolean isMoving(float realLimbSwingAmount) {
            return realLimbSwingAmount > 0.025F;
        }
    }
}
