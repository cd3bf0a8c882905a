/*
 * Client setup on the mod event bus. It registers renderers for the block-mimic, hummingbird and
 * Fumperdink entities, and registers the two model layer definitions those renderers bake. It also
 * adds two extra layers to both the "default" and "slim" player renderers. SkinCrtPlayerLayer is
 * placed at the front of each layer list, while SkinCrtPoseResetLayer is appended at the end, so
 * the reset runs after every layer that was already there.
 */
package com.example.skincrt.client;

import com.example.skincrt.registry.ModEntities;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   modid = "kiwismod",
   value = {Dist.CLIENT},
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public final class SkinCrtClient {
   private SkinCrtClient() {
   }

   @SubscribeEvent
   public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
      addLayer(event, "default");
      addLayer(event, "slim");
   }

   @SubscribeEvent
   public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // All eleven block-mimic entity types share BlockMimicRenderer, which draws whatever block
      // state each entity reports.
      event.registerEntityRenderer(ModEntities.STONE_BLOCK.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.GOLD_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.COAL_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.IRON_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.COPPER_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.REDSTONE_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.LAPIS_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.EMERALD_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.DIAMOND_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.NETHER_GOLD_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.NETHER_QUARTZ_ORE.get(), BlockMimicRenderer::new);
      event.registerEntityRenderer(ModEntities.HUMMINGBIRD.get(), HummingbirdRenderer::new);
      // THE_FUMPERDINK and SLEEPING_FUMPERDINK share the same renderer.
      event.registerEntityRenderer(ModEntities.THE_FUMPERDINK.get(), TheFumperdinkRenderer::new);
      event.registerEntityRenderer(ModEntities.SLEEPING_FUMPERDINK.get(), TheFumperdinkRenderer::new);
   }

   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // The renderers look up these keys in their constructors, so each key must be registered
      // here.
      event.registerLayerDefinition(HummingbirdRenderer.LAYER, HummingbirdModel::createBodyLayer);
      event.registerLayerDefinition(TheFumperdinkRenderer.LAYER, TheFumperdinkModel::createBodyLayer);
   }

   private static void addLayer(EntityRenderersEvent.AddLayers event, String skinModel) {
      PlayerRenderer playerRenderer = event.getSkin(skinModel);
      // A null renderer is skipped, which leaves that skin model without either extra layer.
      if (playerRenderer != null) {
         // The player layer goes to the front and the pose reset to the back. Swapping the two
         // would change the order in which they run relative to the existing layers.
         addLayerFirst(playerRenderer, new SkinCrtPlayerLayer(playerRenderer));
         playerRenderer.m_115326_(new SkinCrtPoseResetLayer(playerRenderer));
      }
   }

   // Inserts the layer at the front of the renderer's layer list; falls back to appending it
   private static void addLayerFirst(PlayerRenderer renderer, SkinCrtPlayerLayer layer) {
      try {
         Field layersField = findLayerListField(renderer.getClass());
         layersField.setAccessible(true);
         List<RenderLayer<AbstractClientPlayer, ?>> layers = (List<RenderLayer<AbstractClientPlayer, ?>>)layersField.get(renderer);
         // Inserting at index 0 changes the renderer's own list in place, so this layer comes
         // before every layer added earlier.
         layers.add(0, layer);
      } catch (ReflectiveOperationException exception) {
         // If no List field is found or it cannot be read, the layer is appended instead. It is
         // still drawn, but after the existing layers.
         renderer.m_115326_(layer);
      }
   }

   // Returns the first List-typed field found on the class or its superclasses
   private static Field findLayerListField(Class<?> rendererClass) throws NoSuchFieldException {
      Class<?> current = rendererClass;

      while (current != null) {
         // Fields of the class itself are checked before those of its superclasses, and fields of
         // any visibility count, so the nearest List-typed field wins.
         for (Field field : current.getDeclaredFields()) {
            if (List.class.isAssignableFrom(field.getType())) {
               return field;
            }
         }

         current = current.getSuperclass();
      }

      throw new NoSuchFieldException("No layer list found on player renderer");
   }
}
