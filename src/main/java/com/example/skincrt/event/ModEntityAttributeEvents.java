/*
 * Gives each mod entity type its attribute map when the mod bus fires
 * EntityAttributeCreationEvent. All eleven block mimic types share BlockMimicEntity's values,
 * while the hummingbird and both fumperdink types use their own classes' builders. A mimic type
 * added to ModEntities and spawned by BlockMimicSpawnEvents needs a matching put here.
 */
package com.example.skincrt.event;

import com.example.skincrt.entity.BlockMimicEntity;
import com.example.skincrt.entity.HummingbirdEntity;
import com.example.skincrt.entity.SleepingFumperdinkEntity;
import com.example.skincrt.entity.TheFumperdinkEntity;
import com.example.skincrt.registry.ModEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kiwismod", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModEntityAttributeEvents {
  private ModEntityAttributeEvents() {
  }

  @SubscribeEvent
  public static void registerAttributes(EntityAttributeCreationEvent event) {
    // Each put calls createAttributes again, so no builder is shared between types.
    event.put(ModEntities.STONE_BLOCK.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.GOLD_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.COAL_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.IRON_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.COPPER_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.REDSTONE_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.LAPIS_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.EMERALD_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.DIAMOND_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.NETHER_GOLD_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.NETHER_QUARTZ_ORE.get(), BlockMimicEntity.createAttributes().m_22265_());
    event.put(ModEntities.HUMMINGBIRD.get(), HummingbirdEntity.createAttributes().m_22265_());
    // Uses the five values set in TheFumperdinkEntity.createAttributes on top of the Monster base
    // builder.
    event.put(ModEntities.THE_FUMPERDINK.get(), TheFumperdinkEntity.createAttributes().m_22265_());
    event.put(ModEntities.SLEEPING_FUMPERDINK.get(), SleepingFumperdinkEntity.createAttributes().m_22265_());
  }
}
