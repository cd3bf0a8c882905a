// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
    private final NativeImage pixels;

    /**
     * Nothing is uploaded to the GPU, unlike Minecraft.
     */
    public DynamicTexture(NativeImage pixels) {
        this.pixels = pixels;
    }

    public NativeImage getPixels() {
        return pixels;
    }

    @Override
    protected NativeImage uploadedPixels() {
        return pixels;
    }

    @Override
    public void close() {
        pixels.close();
    }
}
