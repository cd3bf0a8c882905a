/*
 * Registers two mob effects, hidden1 and hidden2, each a new SkinCrtEffect. ModPotions fetches
 * them through get() when it builds its potions.
 */
package com.example.skincrt.registry;

import com.example.skincrt.effect.SkinCrtEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "kiwismod");

    /**
     * Both come from the same constructor reference, so the two entries differ only by registry
     * name.
     */
    public static final RegistryObject<SkinCrtEffect> HIDDEN1 = EFFECTS.register("hidden1", SkinCrtEffect::new);
    public static final RegistryObject<SkinCrtEffect> HIDDEN2 = EFFECTS.register("hidden2", SkinCrtEffect::new);

    private ModEffects() {
    }
}
