package com.example.skincrt.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * A CRT-screen version of a skin for one texture set and transition progress, registered with the
 * texture manager. Inside the centred square that grows with progress, each colour channel is pulled
 * toward the skin's mean, blended with the set's map texture and brightened; every odd row is darkened
 * as a scanline. Outside the square, and wherever the skin is transparent, the skin pixel is kept.
 */
public final class SkinCrtGeneratedTexture {
    private final ResourceLocation id;

    /**
     * Reads everything it needs from skin during construction, so the caller may close skin right
     * after.
     */
    public SkinCrtGeneratedTexture(String name, String textureSet, NativeImage skin, float progress) {
        Minecraft minecraft = Minecraft.m_91087_();
        NativeImage map = readMapTexture(minecraft, textureSet);
        float[] mean = meanColor(skin);
        int size = SkinCrtConfig.OUTPUT_SIZE;
        NativeImage image = new NativeImage(size, size, true);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Nearest sampling, so 64x32 skins stretch to the square output.
                int pixel = skin.m_84985_(x * skin.m_84982_() / size, y * skin.m_85084_() / size);
                int alpha = pixel >>> 24;
                if (alpha == 0 || SkinCrtTransition.squareMaskAlpha((x + 0.5F) / size, (y + 0.5F) / size, progress) == 0.0F) {
                    image.m_84988_(x, y, pixel);
                    continue;
                }
                // The head's rows (the top quarter) keep more of the skin's contrast.
                float strength = SkinCrtConfig.SKIN_DEVIATION_STRENGTH * (y < size / 4 ? SkinCrtConfig.HEAD_CONTRAST_MULTIPLIER : 1.0F);
                int mapPixel = map == null ? 0 : map.m_84985_(x * map.m_84982_() / size, y * map.m_85084_() / size);
                float[] rgb = new float[3];
                for (int channel = 0; channel < 3; channel++) {
                    float value = mean[channel] + (channelOf(pixel, channel) - mean[channel]) * strength;
                    if (map != null) {
                        value += (channelOf(mapPixel, channel) - value) * SkinCrtConfig.MAP_TEXTURE_BLEND_ALPHA;
                    }
                    rgb[channel] = Math.max(SkinCrtConfig.MIN_OUTPUT_BRIGHTNESS, SkinCrtMath.clamp01(value + SkinCrtConfig.OUTPUT_BRIGHTNESS_BIAS));
                }
                if (SkinCrtConfig.ENABLE_SCANLINE_OVERLAY && y % 2 == 1) {
                    float keep = 1.0F - SkinCrtConfig.SCANLINE_DARKEN_STRENGTH * SkinCrtConfig.SCANLINE_ALPHA;
                    float grey = (rgb[0] + rgb[1] + rgb[2]) / 3.0F;
                    for (int channel = 0; channel < 3; channel++) {
                        rgb[channel] = (SkinCrtConfig.SCANLINE_OVERLAY_USES_COLOR ? rgb[channel] : grey) * keep;
                    }
                }
                image.m_84988_(x, y, alpha << 24 | toByte(rgb[2]) << 16 | toByte(rgb[1]) << 8 | toByte(rgb[0]));
            }
        }
        if (map != null) {
            map.close();
        }
        if (SkinCrtConfig.WRITE_DEBUG_TEXTURE) {
            writeDebugImage(minecraft, name, image);
        }
        this.id = minecraft.m_91097_().m_118490_(name, new DynamicTexture(image));
    }

    public ResourceLocation id() {
        return id;
    }

    public void close() {
        Minecraft.m_91087_().m_91097_().m_118513_(id);
    }

    /**
     * Returns null when the set has no readable map texture; then nothing is blended.
     */
    private static NativeImage readMapTexture(Minecraft minecraft, String textureSet) {
        try (InputStream stream = minecraft.m_91098_().m_215595_(new ResourceLocation("kiwismod", "textures/skincrt/" + textureSet + ".png"))) {
            return NativeImage.m_85058_(stream);
        } catch (IOException exception) {
            return null;
        }
    }

    // Mean of red, green and blue (0..1) over the skin's non-transparent pixels.
    private static float[] meanColor(NativeImage skin) {
        float[] sum = new float[3];
        int count = 0;
        for (int y = 0; y < skin.m_85084_(); y++) {
            for (int x = 0; x < skin.m_84982_(); x++) {
                int pixel = skin.m_84985_(x, y);
                if (pixel >>> 24 != 0) {
                    count++;
                    for (int channel = 0; channel < 3; channel++) {
                        sum[channel] += channelOf(pixel, channel);
                    }
                }
            }
        }
        for (int channel = 0; channel < 3; channel++) {
            sum[channel] = count == 0 ? 0.0F : sum[channel] / count;
        }
        return sum;
    }

    // Channel 0 is red, 1 green and 2 blue, read from an ABGR pixel as 0..1.
    private static float channelOf(int abgr, int channel) {
        return (abgr >> (channel * 8) & 0xFF) / 255.0F;
    }

    private static int toByte(float value) {
        return Math.round(SkinCrtMath.clamp01(value) * 255.0F);
    }

    // A failed debug write does not stop the texture from being used.
    private static void writeDebugImage(Minecraft minecraft, String name, NativeImage image) {
        File file = new File(minecraft.f_91069_, "skincrt_debug/" + name + ".png");
        try {
            file.getParentFile().mkdirs();
            image.m_85056_(file);
        } catch (IOException ignored) {
        }
    }
}
