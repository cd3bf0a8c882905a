/*
 * Drives the mod's default player renderer and checks the texture it generates for a player under
 * the hidden effect. The effect state is fed twice, 1200 ticks apart, and the second frame must
 * draw only part of the model, with one new texture whose pixels follow the rule that crtPixel
 * restates. A second test covers a skin that cannot be read yet: one fallback texture is reused
 * until the real skin is registered, and is then dropped. Before each test the shared Minecraft
 * instance is pointed at a fresh temporary game directory and a new client level.
 */
package com.example.skincrt.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.HttpTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SkinCrtPlayerRenderTest {
    @TempDir
    Path gameDirectory;
    private Minecraft minecraft;
    private ClientLevel level;
    private PlayerRenderer renderer;

    @BeforeEach
    void loadModOnClient() {
        ModLoader.load(Dist.CLIENT);
        minecraft = Minecraft.m_91087_();
        // Skin files written by the tests and the renderer's skincrt_debug dumps both land in this
        // per-test directory.
        minecraft.f_91069_ = gameDirectory.toFile();
        level = new ClientLevel();
        minecraft.f_91073_ = level;
        renderer = (PlayerRenderer) ModLoader.SKINS.get("default");
    }

    @Test
    void hiddenPlayerIsRedrawnWithItsGeneratedTexture() throws Exception {
        NativeImage skin = new NativeImage(64, 64, true);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Pixels are ABGR ints: red is x times 4, green is y times 4 and blue is 0x80, all
                // opaque, except the transparent 8 by 8 corner at the top left. Because * binds
                // before << and |, each channel stays in its own byte.
                skin.m_84988_(x, y, x < 8 && y < 8 ? 0 : 0xFF800000 | y * 4 << 8 | x * 4);
            }
        }
        File skinFile = gameDirectory.resolve("skin.png").toFile();
        skin.m_85056_(skinFile);
        ResourceLocation skinId = new ResourceLocation("skins/test_player");
        minecraft.m_91097_().register(skinId, new HttpTexture(skinFile));
        AbstractClientPlayer player = new AbstractClientPlayer(level, skinId) {
        };

        // The first frame fixes the starting duration; 1200 ticks later the transition is halfway.
        HiddenEffectClientState.accept(player.m_19879_(), 1, 9600);
        render(renderer, player, new PoseStack());
        HiddenEffectClientState.accept(player.m_19879_(), 1, 8400);
        PoseStack poseStack = new PoseStack();
        Map<RenderType, Integer> drawn = render(renderer, player, poseStack);

        assertFalse(drawn.containsKey(RenderType.m_110473_(skinId)));
        assertEquals(1, drawn.size());
        RenderType generated = drawn.keySet().iterator().next();
        // 48 vertices are 6 parts of 8, half of the 96 the plain render at the end draws, so six
        // of the twelve parts are left out.
        assertEquals(6 * 8, drawn.get(generated));
        // The renderer must pop every pose it pushed and leave f_104207_ true on all twelve parts
        // afterwards.
        assertTrue(poseStack.clear());
        assertTrue(parts(renderer.m_7200_()).stream().allMatch(part -> part.f_104207_));
        // A third frame in the same state must give the same render type, so the texture is reused
        // rather than made again.
        assertEquals(generated, render(renderer, player, new PoseStack()).keySet().iterator().next());
        assertTrue(gameDirectory.resolve("skincrt_debug").toFile().list().length > 0);

        NativeImage pixels = ((DynamicTexture) minecraft.m_91097_().m_174786_(generated.texture(), null)).getPixels();
        // A pixel outside the mask, at x 2 and y 40, must be copied unchanged, and the transparent
        // head corner must stay 0.
        assertEquals(skin.m_84985_(2, 40), pixels.m_84985_(2, 40));
        assertEquals(0, pixels.m_84985_(3, 3));
        // Row 33 is odd, so the scanline darkening applies. Each of the four bytes may differ by
        // 1, to allow for rounding.
        int expected = crtPixel(skin, skin.m_84985_(32, 33), 0xFF6EC828, true);
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(expected >>> shift & 0xFF, pixels.m_84985_(32, 33) >>> shift & 0xFF, 1);
        }

        // Without a hidden source the player renders normally, with no texture made.
        AbstractClientPlayer plain = new AbstractClientPlayer(level, skinId) {
        };
        assertEquals(Map.of(RenderType.m_110473_(skinId), 12 * 8), render(renderer, plain, new PoseStack()));
    }

    @Test
    void unreadableSkinReusesOneAlexTextureUntilTheSkinArrives() throws Exception {
        ResourceLocation skinId = new ResourceLocation("skins/not_downloaded_yet");
        AbstractClientPlayer player = new AbstractClientPlayer(level, skinId) {
        };
        HiddenEffectClientState.accept(player.m_19879_(), 1, 9600);
        render(renderer, player, new PoseStack());
        HiddenEffectClientState.accept(player.m_19879_(), 1, 8400);

        RenderType alex = render(renderer, player, new PoseStack()).keySet().iterator().next();
        // The next frame must draw the very same fallback type, so only one fallback texture
        // exists while the skin stays unreadable.
        assertEquals(Set.of(alex), render(renderer, player, new PoseStack()).keySet());

        File skinFile = gameDirectory.resolve("skin.png").toFile();
        new NativeImage(64, 64, true).m_85056_(skinFile);
        minecraft.m_91097_().register(skinId, new HttpTexture(skinFile));
        // Once a skin is registered under the id, the player must be drawn with a different type,
        // and the fallback texture must be gone from the manager: the lookup with a null default
        // gives null.
        assertNotEquals(Set.of(alex), render(renderer, player, new PoseStack()).keySet());
        assertNull(minecraft.m_91097_().m_174786_(alex.texture(), null));
    }

    /** The rule for a pixel inside the mask, below the head's rows, against a flat map colour. */
    private static int crtPixel(NativeImage skin, int pixel, int mapPixel, boolean oddRow) {
        // These are per-channel sums over the opaque pixels only, as fractions of 255. For the
        // first test's skin that is 4032 pixels, all but the 64 in the corner.
        float[] mean = new float[3];
        int opaque = 0;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                if (skin.m_84985_(x, y) >>> 24 != 0) {
                    opaque++;
                    for (int c = 0; c < 3; c++) {
                        mean[c] += (skin.m_84985_(x, y) >> c * 8 & 0xFF) / 255.0F;
                    }
                }
            }
        }
        // Alpha is kept from the source pixel. In the ABGR int, c values 0, 1 and 2 address red,
        // green and blue.
        int result = pixel & 0xFF000000;
        for (int c = 0; c < 3; c++) {
            float m = mean[c] / opaque;
            // The pixel's distance from the mean is scaled first. The result then moves toward the
            // map colour by the blend alpha, gets the bias added, and is clamped between the
            // minimum brightness and 1.
            float value = m + ((pixel >> c * 8 & 0xFF) / 255.0F - m) * SkinCrtConfig.SKIN_DEVIATION_STRENGTH;
            value += ((mapPixel >> c * 8 & 0xFF) / 255.0F - value) * SkinCrtConfig.MAP_TEXTURE_BLEND_ALPHA;
            value = Math.max(SkinCrtConfig.MIN_OUTPUT_BRIGHTNESS, Math.min(1.0F, value + SkinCrtConfig.OUTPUT_BRIGHTNESS_BIAS));
            if (oddRow) {
                value *= 1.0F - SkinCrtConfig.SCANLINE_DARKEN_STRENGTH * SkinCrtConfig.SCANLINE_ALPHA;
            }
            result |= Math.round(value * 255.0F) << c * 8;
        }
        return result;
    }

    private static Map<RenderType, Integer> render(PlayerRenderer renderer, AbstractClientPlayer player, PoseStack poseStack) {
        // A fresh buffer source makes the returned counts cover this one call only.
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        renderer.m_7392_(player, 0.0F, 0.0F, poseStack, buffers, 0xF000F0);
        return buffers.getVertexCounts();
    }

    private static List<net.minecraft.client.model.geom.ModelPart> parts(PlayerModel<?> model) {
        // These are the seven parts from HumanoidModel and the five that PlayerModel adds.
        return List.of(model.f_102808_, model.f_102809_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_,
                model.f_102814_, model.f_103374_, model.f_103375_, model.f_103376_, model.f_103377_, model.f_103378_);
    }
}
