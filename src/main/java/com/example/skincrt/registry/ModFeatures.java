/*
 * Registers one worldgen feature, fumperdink_cave, built from FumperdinkCaveFeature with the
 * no-option NoneFeatureConfiguration type.
 */
package com.example.skincrt.registry;

import com.example.skincrt.worldgen.FumperdinkCaveFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "kiwismod");

    /**
     * The constructor receives NoneFeatureConfiguration.f_67815_; the register runs this supplier
     * when the feature registry fills.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FUMPERDINK_CAVE =
            FEATURES.register("fumperdink_cave", () -> new FumperdinkCaveFeature(NoneFeatureConfiguration.f_67815_));

    private ModFeatures() {
    }
}
