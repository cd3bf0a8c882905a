/*
 * Turns elapsed ticks into a transition progress, counted either from a start tick or from how far
 * an effect's duration has counted down. It also provides a square reveal mask.
 */
package com.example.skincrt.client;

import net.minecraft.world.effect.MobEffectInstance;

public final class SkinCrtTransition {
    private SkinCrtTransition() {
    }

    public static float progress(MobEffectInstance effect, long startTick, long currentTick, float partialTick) {
        float transitionTicks = animationTicks(effect);
        float elapsed = Math.max(0.0F, currentTick - startTick);
        return SkinCrtMath.clamp01((elapsed + partialTick) / transitionTicks);
    }

    public static float progressFromDuration(MobEffectInstance effect, int startingDuration, float partialTick) {
        float transitionTicks = animationTicks(effect);
        // Elapsed ticks are the starting duration minus the current one, never below zero. A start
        // of 200 and a current of 190 give 10, before partialTick is added.
        float elapsed = Math.max(0.0F, startingDuration - effect.m_19557_());
        return SkinCrtMath.clamp01((elapsed + partialTick) / transitionTicks);
    }

    public static float progressFromDuration(int duration, int startingDuration, float partialTick) {
        float elapsed = Math.max(0.0F, startingDuration - duration);
        return SkinCrtMath.clamp01((elapsed + partialTick) / SkinCrtConfig.DEFAULT_TRANSITION_TICKS);
    }

    public static float squareMaskAlpha(float u, float v, float progress) {
        float centeredX = Math.abs(u - 0.5F);
        float centeredY = Math.abs(v - 0.5F);
        float halfSize = progress * 0.5F;
        // A point is inside when both axes lie within progress*0.5 of the centre. For example,
        // progress 0.5 with u 0.7 and v 0.5 gives 0.2 ≤ 0.25, so alpha is 1.
        return centeredX <= halfSize && centeredY <= halfSize ? 1.0F : 0.0F;
    }

    public static float animationTicks(MobEffectInstance effect) {
        int amplifier = effect.m_19564_();
        if (amplifier <= 0) {
            return SkinCrtConfig.DEFAULT_TRANSITION_TICKS;
        }
        // Higher amplifiers shorten the transition: amplifier 1 halves the default and 2 takes a
        // third, never going under 4 ticks. An amplifier of 0 or below keeps the default.
        return Math.max(4.0F, SkinCrtConfig.DEFAULT_TRANSITION_TICKS / (amplifier + 1.0F));
    }
}
