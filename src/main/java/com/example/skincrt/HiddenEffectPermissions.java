/*
 * Keeps a saved, per-level set of player UUIDs allowed to use hidden effects, stored under
 * DATA_NAME. get fetches the instance, canUse checks whether a player's UUID is in the set, and
 * allow adds one. load and m_7176_ read and write the set as an "AllowedPlayers" list of UUID
 * strings, so the two must keep using that same key.
 */
package com.example.skincrt;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

public final class HiddenEffectPermissions extends SavedData {
   private static final String DATA_NAME = "kiwismod_hidden_effect_permissions";
   private final Set<UUID> allowedPlayers = new HashSet<>();

   public static HiddenEffectPermissions get(ServerLevel level) {
      return level.m_8895_()
         .m_164861_(HiddenEffectPermissions::load, HiddenEffectPermissions::new, DATA_NAME);
   }

   public static boolean canUse(ServerPlayer player) {
      return get(player.m_9236_()).allowedPlayers.contains(player.m_20148_());
   }

   public static void allow(ServerPlayer player) {
      HiddenEffectPermissions permissions = get(player.m_9236_());
      // add returns false for a UUID that is already present, so m_77762_ runs only when the set
      // actually changes.
      if (permissions.allowedPlayers.add(player.m_20148_())) {
         permissions.m_77762_();
      }
   }

   private static HiddenEffectPermissions load(CompoundTag tag) {
      HiddenEffectPermissions permissions = new HiddenEffectPermissions();
      ListTag allowed = tag.m_128437_("AllowedPlayers", 8);

      // UUID.fromString throws IllegalArgumentException on a malformed entry; that entry is
      // skipped and the remaining entries still load.
      for (int i = 0; i < allowed.size(); i++) {
         try {
            permissions.allowedPlayers.add(UUID.fromString(allowed.m_128778_(i)));
         } catch (IllegalArgumentException ignored) {
         }
      }

      return permissions;
   }

   @Override
   public CompoundTag m_7176_(CompoundTag tag) {
      ListTag allowed = new ListTag();

      // HashSet order is unspecified, so the list order can differ between saves; load does not
      // depend on it.
      for (UUID playerId : this.allowedPlayers) {
         allowed.add(StringTag.m_129297_(playerId.toString()));
      }

      tag.m_128365_("AllowedPlayers", allowed);
      return tag;
   }
}
