/*
 * Registers two potions, each pairing one ModEffects entry with vanilla effects. Every instance is
 * built by hiddenInstance, so all of them share one duration and one set of display flags.
 */
package com.example.skincrt.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModPotions {
    /**
     * 8 × 60 × 20 = 9600 ticks, which is eight minutes at the standard 20 ticks per second.
     */
    private static final int HIDDEN_DURATION_TICKS = 8 * 60 * 20;

    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "kiwismod");

    public static final RegistryObject<Potion> HIDDEN1 = POTIONS.register("hidden1",
            () -> new Potion("hidden1",
                    hiddenInstance(ModEffects.HIDDEN1.get(), 0),
                    hiddenInstance(MobEffects.f_19606_, 2)));

    public static final RegistryObject<Potion> HIDDEN2 = POTIONS.register("hidden2",
            () -> new Potion("hidden2",
                    hiddenInstance(ModEffects.HIDDEN2.get(), 0),
                    hiddenInstance(MobEffects.f_19606_, 3),
                    hiddenInstance(MobEffects.f_19607_, 0)));

    private ModPotions() {
    }

    private static MobEffectInstance hiddenInstance(MobEffect effect, int amplifier) {
        // The flags fill MobEffectInstance's ambient, visible and showIcon parameters in that
        // order: not ambient, no particles, icon shown.
        return new MobEffectInstance(effect, HIDDEN_DURATION_TICKS, amplifier, false, false, true);
    }
}
