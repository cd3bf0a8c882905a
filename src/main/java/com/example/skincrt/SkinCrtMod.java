/*
 * Mod entry point. Its constructor attaches the block, effect, entity type, feature, item and
 * potion registries to the mod event bus and then sets up networking, all during mod loading.
 */
package com.example.skincrt;

import com.example.skincrt.network.ModNetworkEvents;
import com.example.skincrt.registry.ModBlocks;
import com.example.skincrt.registry.ModEffects;
import com.example.skincrt.registry.ModEntities;
import com.example.skincrt.registry.ModFeatures;
import com.example.skincrt.registry.ModItems;
import com.example.skincrt.registry.ModPotions;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SkinCrtMod.MOD_ID)
public final class SkinCrtMod {
   public static final String MOD_ID = "kiwismod";

   public SkinCrtMod() {
      IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
      // Forces ModGameRules to initialize, so its game rule is registered while the mod is being
      // constructed rather than on first use.
      ModGameRules.init();
      ModBlocks.BLOCKS.register(modEventBus);
      ModEffects.EFFECTS.register(modEventBus);
      ModEntities.ENTITY_TYPES.register(modEventBus);
      ModFeatures.FEATURES.register(modEventBus);
      ModItems.ITEMS.register(modEventBus);
      ModPotions.POTIONS.register(modEventBus);
      ModNetworkEvents.register();
   }
}
