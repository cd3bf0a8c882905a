/*
 * Keeps the two hidden effects in step on players and the players watching them. At the start of
 * each player tick, onPlayerTick finds HIDDEN1, or failing that HIDDEN2. It strips every effect
 * from a server player without permission; otherwise it applies SkinCrtEffect's transition
 * slowdown and sends a type 1 or 2 sync with the remaining duration. Removal or expiry of either
 * effect goes through endHiddenEffect, which undoes the slowdown and sends type 0.
 */
package com.example.skincrt.event;

import com.example.skincrt.HiddenEffectPermissions;
import com.example.skincrt.effect.SkinCrtEffect;
import com.example.skincrt.network.HiddenEffectSyncPayload;
import com.example.skincrt.network.ModNetworkEvents;
import com.example.skincrt.registry.ModEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "kiwismod")
public final class HiddenEffectEvents {
  private HiddenEffectEvents() {
  }

  @SubscribeEvent
  public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
    // Only the START phase runs, so each player is handled once per tick instead of twice.
    if (event.phase != TickEvent.Phase.START) {
      return;
    }

    Player player = event.player;
    MobEffectInstance hidden1 = player.m_21124_(ModEffects.HIDDEN1.get());
    // HIDDEN1 is checked first and returns, so a player with both effects never has HIDDEN2
    // applied or synced.
    if (hidden1 != null) {
      // Players without permission lose all their effects.
      if (player instanceof ServerPlayer serverPlayer
          && !HiddenEffectPermissions.canUse(serverPlayer)) {
        player.m_21219_();
        // Returning here skips the slowdown and the sync for this tick.
        return;
      }
      // On the client the player is not a ServerPlayer, so the permission check and sync are
      // skipped and only the slowdown applies.
      SkinCrtEffect.applyTransitionSlowdown(player, hidden1);
      if (player instanceof ServerPlayer serverPlayer) {
        syncHiddenEffect(serverPlayer, 1, hidden1.m_19557_());
      }
      return;
    }

    MobEffectInstance hidden2 = player.m_21124_(ModEffects.HIDDEN2.get());
    if (hidden2 != null) {
      if (player instanceof ServerPlayer serverPlayer
          && !HiddenEffectPermissions.canUse(serverPlayer)) {
        player.m_21219_();
        return;
      }
      SkinCrtEffect.applyTransitionSlowdown(player, hidden2);
      if (player instanceof ServerPlayer serverPlayer) {
        syncHiddenEffect(serverPlayer, 2, hidden2.m_19557_());
      }
    }
  }

  @SubscribeEvent
  public static void onHiddenEffectRemoved(MobEffectEvent.Remove event) {
    // Remove gives the effect itself.
    endHiddenEffect(event.getEntity(), event.getEffect());
  }

  @SubscribeEvent
  public static void onHiddenEffectExpired(MobEffectEvent.Expired event) {
    // Expired gives only the instance, so the effect is read from it with m_19544_.
    endHiddenEffect(event.getEntity(), event.getEffectInstance().m_19544_());
  }

  private static void endHiddenEffect(LivingEntity entity, MobEffect effect) {
    // Removing either hidden effect, or its running out, clears the slowdown on any living entity.
    // Players also get an immediate type 0, duration 0 packet, so viewers do not wait for the next
    // periodic sync.
    if (effect == ModEffects.HIDDEN1.get()
        || effect == ModEffects.HIDDEN2.get()) {
      SkinCrtEffect.removeTransitionSlowdown(entity);
      if (entity instanceof ServerPlayer serverPlayer) {
        ModNetworkEvents.CHANNEL.send(
            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> serverPlayer),
            new HiddenEffectSyncPayload(serverPlayer.m_19879_(), 0, 0));
      }
    }
  }

  // Sends the effect state to the player and trackers every 10 ticks.
  private static void syncHiddenEffect(ServerPlayer player, int type, int duration) {
    // Sends only when f_19797_ is a multiple of 10 (0, 10, 20 and so on), so the duration a
    // receiver holds can be up to 10 ticks old.
    if (player.f_19797_ % 10 == 0) {
      ModNetworkEvents.CHANNEL.send(
          PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
          new HiddenEffectSyncPayload(player.m_19879_(), type, duration));
    }
  }
}
