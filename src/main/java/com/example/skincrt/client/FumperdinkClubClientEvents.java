/*
 * On the client, when the player swings at empty air while holding the Fumperdink club, sends
 * FumperdinkClubMissPayload.INSTANCE to the server over ModNetworkEvents.CHANNEL.
 */
package com.example.skincrt.client;

import com.example.skincrt.network.FumperdinkClubMissPayload;
import com.example.skincrt.network.ModNetworkEvents;
import com.example.skincrt.registry.ModItems;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   modid = "kiwismod",
   value = {Dist.CLIENT}
)
public final class FumperdinkClubClientEvents {
   private FumperdinkClubClientEvents() {
   }

   @SubscribeEvent
   public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
      // Only the item returned by m_21205_ is checked, so a club held in any other slot sends
      // nothing.
      if (event.getEntity().m_21205_().m_150930_(ModItems.FUMPERDINK_CLUB.get())) {
         ModNetworkEvents.CHANNEL.sendToServer(FumperdinkClubMissPayload.INSTANCE);
      }
   }
}
