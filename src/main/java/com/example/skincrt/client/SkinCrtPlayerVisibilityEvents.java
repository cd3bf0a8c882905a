/*
 * Hides every player model part before a player with a hidden effect is rendered and shows them
 * again afterward. This way the normal skin draws nothing and SkinCrtPlayerLayer's replacement is
 * all that appears.
 */
package com.example.skincrt.client;

import com.example.skincrt.registry.ModEffects;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kiwismod", value = Dist.CLIENT)
public final class SkinCrtPlayerVisibilityEvents {
    private SkinCrtPlayerVisibilityEvents() {
    }

    @SubscribeEvent
    public static void beforePlayerRender(RenderPlayerEvent.Pre event) {
        if (!(event.getEntity() instanceof AbstractClientPlayer player)) {
            return;
        }
        // Players without any of the three effect sources are left to render normally.
        if (!hasHiddenEffect(player)) {
            return;
        }
        SkinCrtPlayerLayer.setModelVisible(event.getRenderer().m_7200_(), false);
    }

    @SubscribeEvent
    public static void afterPlayerRender(RenderPlayerEvent.Post event) {
        if (!(event.getEntity() instanceof AbstractClientPlayer player)) {
            return;
        }
        if (!hasHiddenEffect(player)) {
            return;
        }
        // The flags stay set on the model, so they are turned back on after the render.
        SkinCrtPlayerLayer.setModelVisible(event.getRenderer().m_7200_(), true);
    }

    /**
     * Uses the same three checks as the two layers.
     */
    private static boolean hasHiddenEffect(AbstractClientPlayer player) {
        return player.m_21023_(ModEffects.HIDDEN1.get())
                || player.m_21023_(ModEffects.HIDDEN2.get())
                || HiddenEffectClientState.get(player.m_19879_()) != null;
    }
}
