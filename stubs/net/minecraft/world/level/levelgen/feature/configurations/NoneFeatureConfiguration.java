// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration {
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
    /** Where the host has its CODEC; the mod only hands it to Feature. */
    public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
    };
}
