// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;


public abstract class Feature<FC> {
    /**
     * Drops the codec, which the host keeps.
     */
    public Feature(Codec<FC> configurationCodec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
