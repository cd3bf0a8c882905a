/*
 * A beneficial MobEffect whose per-tick hook calls m_21219_ on server players that
 * HiddenEffectPermissions rejects. Two static helpers share one modifier UUID:
 * applyTransitionSlowdown sets a speed modifier sized by how far the instance has run, and
 * removeTransitionSlowdown takes it away. Nothing else in the class clears that modifier.
 */
package com.example.skincrt.effect;

import com.example.skincrt.HiddenEffectPermissions;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public final class SkinCrtEffect extends MobEffect {
    /**
     * A fixed UUID lets each apply call find and replace the modifier it set before, and lets
     * removeTransitionSlowdown find it without an effect instance.
     */
    private static final UUID TRANSITION_SLOWDOWN_ID = UUID.fromString("4f8187a1-4fde-45a4-9510-7253a22426ec");
    /**
     * 8 minutes × 60 seconds × 20 ticks = 9600 ticks. Elapsed time is measured from this length, so
     * instances started with another duration ramp at the wrong point.
     */
    private static final int POTION_DURATION_TICKS = 8 * 60 * 20;
    /**
     * 12 seconds × 20 ticks = 240 ticks to reach the full slowdown.
     */
    private static final int TRANSITION_TICKS = 12 * 20;
    /**
     * With MULTIPLY_TOTAL the final value is multiplied by 1 + amount, so full progress leaves
     * 0.55 of the speed.
     */
    private static final double SLOWNESS_THREE_SPEED_MULTIPLIER = -0.45D;

    public SkinCrtEffect() {
        // 0x3BD16F is the color value handed to MobEffect.
        super(MobEffectCategory.BENEFICIAL, 0x3BD16F);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Entities that are not ServerPlayer skip the check entirely; a player that canUse rejects
        // has m_21219_ called on it.
        if (entity instanceof ServerPlayer player && !HiddenEffectPermissions.canUse(player)) {
            entity.m_21219_();
        }
    }

    public static void applyTransitionSlowdown(LivingEntity entity, MobEffectInstance instance) {
        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);
        if (movementSpeed == null) {
            return;
        }

        // Slowdown ramps up linearly over the first TRANSITION_TICKS of the effect.
        int duration = instance.m_19557_();
        // Example: 9480 ticks remaining gives elapsed 120, progress 120/240 = 0.5 and amount
        // −0.225; 9600 or more remaining gives elapsed 0 and no slowdown.
        int elapsed = Math.max(0, POTION_DURATION_TICKS - duration);
        double progress = Math.max(0.0D, Math.min(1.0D, (double) elapsed / TRANSITION_TICKS));
        double amount = SLOWNESS_THREE_SPEED_MULTIPLIER * progress;

        // Removing by the same UUID before adding keeps exactly one such modifier on the
        // attribute, replacing the last call's amount instead of stacking on it.
        movementSpeed.m_22120_(TRANSITION_SLOWDOWN_ID);
        movementSpeed.m_22118_(new AttributeModifier(
                TRANSITION_SLOWDOWN_ID,
                "kiwismod.hidden_transition_slowdown",
                amount,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        ));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    public static void removeTransitionSlowdown(LivingEntity entity) {
        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);
        // An entity without this attribute has nothing to remove, so the call does nothing.
        if (movementSpeed != null) {
            movementSpeed.m_22120_(TRANSITION_SLOWDOWN_ID);
        }
    }
}
