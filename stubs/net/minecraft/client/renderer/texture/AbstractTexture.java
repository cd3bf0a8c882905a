// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public abstract class AbstractTexture implements AutoCloseable {
    private static AbstractTexture bound;

    /** Binds this texture for the next download. */
    public void m_117966_() {
        bound = this;
    }

    /** The uploaded pixels of the texture bound last, or null where it has none. */
    public static NativeImage boundPixels() {
        return bound == null ? null : bound.uploadedPixels();
    }

    protected NativeImage uploadedPixels() {
        return null;
    }

    @Override
    public void close() {
    }
}
