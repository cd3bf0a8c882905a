/*
 * Client cache of synced hidden-effect data, keyed by entity ID. accept stores or clears an entry,
 * and get returns it only while a level (f_91073_) is loaded and the entry is still fresh.
 */
package com.example.skincrt.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

public final class HiddenEffectClientState {
   private static final Map<Integer, SyncedHiddenEffect> EFFECTS = new HashMap<>();
   private static final int EXPIRE_AFTER_TICKS = 30;

   private HiddenEffectClientState() {
   }

   public static void accept(int entityId, int hiddenType, int duration) {
      Minecraft minecraft = Minecraft.m_91087_();
      long now = minecraft.f_91073_ == null ? 0L : minecraft.f_91073_.m_46467_();
      // Type 2 maps to "hidden2" and any other positive type to "hidden1". A zero or negative type
      // or duration removes the entry.
      if (hiddenType > 0 && duration > 0) {
         EFFECTS.put(entityId, new SyncedHiddenEffect(hiddenType == 2 ? "hidden2" : "hidden1", duration, now));
      } else {
         EFFECTS.remove(entityId);
      }
   }

   public static SyncedHiddenEffect get(int entityId) {
      Minecraft minecraft = Minecraft.m_91087_();
      if (minecraft.f_91073_ == null) {
         EFFECTS.clear();
         return null;
      } else {
         SyncedHiddenEffect effect = EFFECTS.get(entityId);
         // Entries older than EXPIRE_AFTER_TICKS are dropped. For example, one received at 100 is
         // still returned at 130 and removed at 131, so the server has to resend it to keep it
         // alive.
         if (effect != null && minecraft.f_91073_.m_46467_() - effect.receivedTick() > EXPIRE_AFTER_TICKS) {
            EFFECTS.remove(entityId);
            return null;
         } else {
            return effect;
         }
      }
   }

   public record SyncedHiddenEffect(String textureSet, int duration, long receivedTick) {
   }
}
