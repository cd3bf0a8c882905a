// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20884_;
    /** Walk animation position and speed, handed to the model as limbSwing and limbSwingAmount. */
    public float animationPosition;
    public float animationSpeed;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier defaults = type.getDefaultAttributes();
        if (defaults == null) {
            throw new IllegalStateException("No default attributes for " + type);
        }
        defaults.values().forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(base)));
        this.health = this.m_21233_();
    }

    @Override
    public void tick() {
        super.tick();
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            MobEffect effect = instance.m_19544_();
            if (activeEffects.get(effect) != instance) {
                continue;
            }
            if (effect.m_6584_(instance.m_19557_(), instance.m_19564_())) {
                effect.m_6742_(this, instance.m_19564_());
            }
            if (instance.tickDown() <= 0) {
                if (!this.f_19853_.f_46443_) {
                    MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                }
                // Expired effects are removed on either side here, while the host removes them
                // only on the server.
                activeEffects.remove(effect, instance);
            }
        }
        this.m_8107_();
    }

    public void m_8107_() {
    }

    public RandomSource m_217043_() {
        return random;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) attributes.get(Attributes.f_22276_).getValue();
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    /**
     * Damage comes straight off health here, with no armor, resistance, invulnerability time or
     * Forge hurt events as in the host.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.f_19853_.f_46443_ || dead) {
            return false;
        }
        this.m_21153_(health - amount);
        if (health <= 0.0F) {
            dead = true;
            // The drop hook always gets looting 0 and recentlyHit true, while the host works both
            // out from the killer.
            this.m_7472_(source, 0, true);
        }
        return true;
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    /**
     * Replaces any instance of the same effect outright, where the host merges the two and may
     * refuse the effect.
     */
    public void addEffect(MobEffectInstance instance) {
        activeEffects.put(instance.m_19544_(), instance);
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** Posts MobEffectEvent.Remove for each effect, then clears them. */
    public boolean m_21219_() {
        if (activeEffects.isEmpty()) {
            return false;
        }
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance));
        }
        activeEffects.clear();
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public ItemStack m_21205_() {
        return this.m_21120_(InteractionHand.MAIN_HAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /** The host shows the break to the players around; nothing is shown here. */
    public void m_21190_(InteractionHand hand) {
    }
}
