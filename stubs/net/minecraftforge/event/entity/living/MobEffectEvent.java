// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent extends Event {
    private final LivingEntity entity;
    private final MobEffect effect;

    public MobEffectEvent(LivingEntity entity, MobEffect effect) {
        this.entity = entity;
        this.effect = effect;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public MobEffect getEffect() {
        return effect;
    }

    /** Posted before an effect is taken off an entity. */
    public static class Remove extends MobEffectEvent {
        public Remove(LivingEntity entity, MobEffect effect) {
            super(entity, effect);
        }
    }
}
