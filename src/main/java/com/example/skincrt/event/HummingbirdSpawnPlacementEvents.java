/*
 * Sets where hummingbirds may spawn naturally: on the ground, measured against the
 * MOTION_BLOCKING_NO_LEAVES heightmap, and only where Mob::m_217057_ accepts the spot.
 */
package com.example.skincrt.event;

import com.example.skincrt.registry.ModEntities;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "kiwismod", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HummingbirdSpawnPlacementEvents {
  private HummingbirdSpawnPlacementEvents() {
  }

  @SubscribeEvent
  public static void registerSpawnPlacements(FMLCommonSetupEvent event) {
    // enqueueWork makes the registration run on the main thread during common setup.
    event.enqueueWork(() -> SpawnPlacements.m_21754_(
        ModEntities.HUMMINGBIRD.get(),
        SpawnPlacements.Type.ON_GROUND,
        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
        Mob::m_217057_));
  }
}
