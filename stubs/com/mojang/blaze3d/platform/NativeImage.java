// Stand-in for the Minecraft/Forge host.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;

/**
 * Pixels as ints in ABGR order (alpha in the top byte, then blue, green, red), as the host keeps them.
 */
public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    public NativeImage(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        // In this stub the clear flag is ignored and a Java array always starts zeroed, while
        // Minecraft's image leaves its memory unset unless asked to clear it.
        this.pixels = new int[width * height];
    }

    public static NativeImage m_85058_(InputStream stream) throws IOException {
        try (stream) {
            BufferedImage read = ImageIO.read(stream);
            if (read == null) {
                throw new IOException("Not a PNG image");
            }
            NativeImage image = new NativeImage(read.getWidth(), read.getHeight(), false);
            for (int y = 0; y < image.height; y++) {
                for (int x = 0; x < image.width; x++) {
                    image.m_84988_(x, y, swapRedBlue(read.getRGB(x, y)));
                }
            }
            return image;
        }
    }

    public void m_85056_(File file) throws IOException {
        BufferedImage written = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                written.setRGB(x, y, swapRedBlue(m_84985_(x, y)));
            }
        }
        if (!ImageIO.write(written, "png", file)) {
            throw new IOException("No PNG writer");
        }
    }

    /** Copies the pixels of the texture bound last into this image. */
    public void m_85045_(int level, boolean opaque) {
        NativeImage bound = AbstractTexture.boundPixels();
        if (bound == null) {
            throw new IllegalStateException("No texture with pixels is bound");
        }
        for (int y = 0; y < Math.min(height, bound.height); y++) {
            for (int x = 0; x < Math.min(width, bound.width); x++) {
                int pixel = bound.m_84985_(x, y);
                m_84988_(x, y, opaque ? pixel | 0xFF000000 : pixel);
            }
        }
    }

    public int m_84985_(int x, int y) {
        // Here an x beyond the width lands on the next row instead of throwing, unlike Minecraft,
        // which rejects coordinates outside the image.
        return pixels()[x + y * width];
    }

    public void m_84988_(int x, int y, int abgr) {
        pixels()[x + y * width] = abgr;
    }

    public int m_84982_() {
        return width;
    }

    public int m_85084_() {
        return height;
    }

    @Override
    public void close() {
        pixels = null;
    }

    private int[] pixels() {
        if (pixels == null) {
            throw new IllegalStateException("Image is not allocated.");
        }
        return pixels;
    }

    private static int swapRedBlue(int color) {
        return (color & 0xFF00FF00) | (color & 0xFF) << 16 | (color >> 16 & 0xFF);
    }
}
