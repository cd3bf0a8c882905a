// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();
    private final Map<String, Integer> dynamicCounts = new HashMap<>();

    public void register(ResourceLocation location, AbstractTexture texture) {
        // Stores the texture without loading it, as Minecraft's register does.
        textures.put(location, texture);
    }

    /** Registers the texture as minecraft:dynamic/NAME_N, N counting up from 1 for each name. */
    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        int count = dynamicCounts.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + count);
        register(location, texture);
        return location;
    }

    public AbstractTexture m_174786_(ResourceLocation location, AbstractTexture defaultTexture) {
        return textures.getOrDefault(location, defaultTexture);
    }

    public void m_118513_(ResourceLocation location) {
        AbstractTexture texture = textures.remove(location);
        if (texture != null) {
            texture.close();
        }
    }
}
