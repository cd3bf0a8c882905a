package com.example.skincrt.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * A process-wide cache of generated textures, keyed by skin, texture set and frame. Entries live
 * until clear() closes them; an Alex fallback lives only until its skin can be read.
 */
public final class SkinCrtTextureCache {
    private static final Map<ResourceLocation, SkinCrtGeneratedTexture> CACHE = new HashMap<>();
    private static final Map<ResourceLocation, SkinCrtGeneratedTexture> FALLBACKS = new HashMap<>();
    private static final ResourceLocation DEFAULT_ALEX_SKIN = new ResourceLocation("textures/entity/player/slim/alex.png");

    private SkinCrtTextureCache() {
    }

    public static ResourceLocation getOrCreate(ResourceLocation skin, String textureSet, float transitionProgress) {
        // Progress maps to 25 frames, 0..24. Example: 0.5 gives frame 12, and frame / 24 passes
        // 0.5 back to the generator.
        int frame = Math.round(SkinCrtMath.clamp01(transitionProgress) * SkinCrtConfig.TRANSITION_FRAMES);
        // Everything that changes the generated pixels must appear in this key, or a stale texture
        // is returned.
        ResourceLocation cacheKey = new ResourceLocation(
                skin.m_135827_(),
                skin.m_135815_() + "/skincrt_set_" + textureSet + "/skincrt_frame_" + frame
                        + "_debug_" + SkinCrtConfig.DEBUG_SOLID_COLOR_MODE
                        + "_scanlines_" + SkinCrtConfig.ENABLE_SCANLINE_OVERLAY
                        + "_scanline_color_" + SkinCrtConfig.SCANLINE_OVERLAY_USES_COLOR
                        + "_scanline_alpha_" + Math.round(SkinCrtConfig.SCANLINE_TEXTURE_ALPHA_MULTIPLIER * 100.0F)
                        + "_scanline_darken_" + Math.round(SkinCrtConfig.SCANLINE_DARKEN_STRENGTH * 100.0F)
                        + "_strength_" + Math.round(SkinCrtConfig.SKIN_DEVIATION_STRENGTH * 100.0F)
        );
        SkinCrtGeneratedTexture cached = CACHE.get(cacheKey);
        if (cached != null) {
            return cached.id();
        }

        LoadedSkin loadedSkin = readTexture(skin);
        if (loadedSkin == null) {
            // If even the Alex skin can't be read, the raw skin is used and nothing is cached, so
            // the next call tries again.
            return skin;
        }
        // While the skin can't be read, the Alex texture made for this key is reused.
        SkinCrtGeneratedTexture fallback = FALLBACKS.get(cacheKey);
        if (fallback != null && loadedSkin.temporaryFallback()) {
            loadedSkin.image().close();
            return fallback.id();
        }

        SkinCrtGeneratedTexture generated = new SkinCrtGeneratedTexture(
                cacheKey.toString().replace(':', '_').replace('/', '_'),
                textureSet,
                loadedSkin.image(),
                frame / (float) SkinCrtConfig.TRANSITION_FRAMES
        );
        loadedSkin.image().close();
        // The Alex fallback is kept apart from the cache, so a later call builds the real texture
        // once the skin can be read. That call closes the fallback.
        if (loadedSkin.temporaryFallback()) {
            FALLBACKS.put(cacheKey, generated);
        } else {
            CACHE.put(cacheKey, generated);
            if (fallback != null) {
                FALLBACKS.remove(cacheKey).close();
            }
        }
        return generated.id();
    }

    public static void clear() {
        CACHE.values().forEach(SkinCrtGeneratedTexture::close);
        CACHE.clear();
        FALLBACKS.values().forEach(SkinCrtGeneratedTexture::close);
        FALLBACKS.clear();
    }

    /**
     * Returns null only when every source, including the Alex skin, fails.
     */
    private static LoadedSkin readTexture(ResourceLocation location) {
        Minecraft minecraft = Minecraft.m_91087_();
        try (InputStream stream = minecraft.m_91098_().m_215595_(location)) {
            return new LoadedSkin(NativeImage.m_85058_(stream), false);
        } catch (IOException exception) {
            // Not a resource pack file: try the texture manager, then fall back to the default Alex skin.
            NativeImage cachedSkin = readCachedSkinFile(minecraft, location);
            if (cachedSkin != null) {
                return new LoadedSkin(cachedSkin, false);
            }
            NativeImage uploadedSkin = readUploadedTexture(minecraft, location);
            if (uploadedSkin != null) {
                return new LoadedSkin(uploadedSkin, false);
            }
            NativeImage alex = readDefaultAlexSkin(minecraft);
            return alex == null ? null : new LoadedSkin(alex, true);
        }
    }

    private static NativeImage readCachedSkinFile(Minecraft minecraft, ResourceLocation location) {
        AbstractTexture texture = minecraft.m_91097_().m_174786_(location, null);
        if (texture == null) {
            return null;
        }
        File file = findTextureFile(texture);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream stream = new FileInputStream(file)) {
            return NativeImage.m_85058_(stream);
        } catch (IOException exception) {
            return null;
        }
    }

    private static NativeImage readUploadedTexture(Minecraft minecraft, ResourceLocation location) {
        AbstractTexture texture = minecraft.m_91097_().m_174786_(location, null);
        if (texture == null) {
            return null;
        }
        try {
            texture.m_117966_();
            NativeImage image = new NativeImage(64, 64, true);
            image.m_85045_(0, true);
            return image;
        } catch (RuntimeException exception) {
            return null;
        }
    }

    /**
     * Searches the class and then its superclasses for the field f_117994_, in which the host's
     * downloaded skin keeps its cached file. The first one found decides: a value that isn't a
     * File returns null without searching further.
     */
    private static File findTextureFile(AbstractTexture texture) {
        Class<?> current = texture.getClass();
        while (current != null) {
            try {
                Field fileField = current.getDeclaredField("f_117994_");
                fileField.setAccessible(true);
                Object value = fileField.get(texture);
                return value instanceof File file ? file : null;
            } catch (ReflectiveOperationException ignored) {
                current = current.getSuperclass();
            }
        }
        return null;
    }

    private static NativeImage readDefaultAlexSkin(Minecraft minecraft) {
        try (InputStream stream = minecraft.m_91098_().m_215595_(DEFAULT_ALEX_SKIN)) {
            return NativeImage.m_85058_(stream);
        } catch (IOException exception) {
            return null;
        }
    }

    /**
     * temporaryFallback is true only for the Alex skin.
     */
    private record LoadedSkin(NativeImage image, boolean temporaryFallback) {
    }
}
