// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods on the classpath (each folder holding a META-INF/mods.toml) as Forge does, once
 * per process. Run as a program, it loads them on the client and prints what the host then holds.
 */
public final class ModLoader {
    public static final Map<ModelLayerLocation, LayerDefinition> LAYER_DEFINITIONS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<String, EntityRenderer<? extends Player>> SKINS = new LinkedHashMap<>();
    private static boolean loaded;

    public static synchronized void load(Dist dist) {
        if (loaded) {
            return;
        }
        loaded = true;
        FMLEnvironment.dist = dist;
        // All mods share this one mod bus here, whereas in Forge each mod container owns its own
        // bus.
        IEventBus modBus = new EventBus();
        List<Class<?>> classes = modClasses();
        for (Class<?> modClass : classes) {
            if (modClass.isAnnotationPresent(Mod.class)) {
                new FMLJavaModLoadingContext(modBus);
                construct(modClass);
            }
        }
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid element is never read here, whereas Forge uses it to decide which mod the
            // subscriber belongs to.
            if (annotation != null && Arrays.asList(annotation.value()).contains(dist)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.LOAD_ORDER) {
            modBus.post(new RegisterEvent(registry));
        }
        // Common setup listeners run one after another on this thread, whereas Forge dispatches
        // mod setup events to mods in parallel.
        modBus.post(new FMLCommonSetupEvent());
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(EntityType::setDefaultAttributes);
        if (dist == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(LAYER_DEFINITIONS);
            providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
            SKINS.put("default", new PlayerRenderer(context, false));
            SKINS.put("slim", new PlayerRenderer(context, true));
            modBus.post(new EntityRenderersEvent.AddLayers(SKINS));
        }
    }

    public static void main(String[] args) {
        load(Dist.CLIENT);
        for (IForgeRegistry<?> registry : ForgeRegistries.LOAD_ORDER) {
            for (ResourceLocation key : registry.getKeys()) {
                Object value = registry.getValue(key);
                String detail = value instanceof EntityType<?> type ? " " + type.getCategory() + " " + type.getWidth() + "x" + type.getHeight()
                        + " attributes " + type.getDefaultAttributes().values()
                        : value instanceof Potion potion ? " " + potion.getEffects() : "";
                System.out.println(registry.getRegistryName().m_135815_() + " " + key + detail);
            }
        }
        GameRules.getRuleTypes().forEach((key, type) -> System.out.println("gamerule " + key.getId() + " default " + type.createRule()));
        for (SimpleChannel channel : NetworkRegistry.getChannels()) {
            System.out.println("channel " + channel.getName() + " version " + channel.getVersion() + " messages " + channel.getMessageTypes());
        }
        BrewingRecipeRegistry.getRecipes().forEach(recipe -> System.out.println("brewing " + recipe));
        RENDERERS.forEach((type, renderer) -> System.out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + renderer.getClass().getSimpleName()));
        LAYER_DEFINITIONS.forEach((layer, definition) -> System.out.println("layer definition " + layer + " " + definition));
        SKINS.forEach((skin, renderer) -> System.out.println("player renderer " + skin + " layers "
                + ((LivingEntityRenderer<?, ?>) renderer).getLayers().stream().map(layer -> layer.getClass().getSimpleName()).toList()));
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Could not construct mod " + modClass.getName(), exception);
        }
    }

    /**
     * Classes are found only by walking the folder above each META-INF/mods.toml, so a mods.toml
     * inside a jar makes Path.of throw and ends in "Could not scan the mods"; Forge reads mod
     * jars.
     */
    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        try {
            for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Path.of(modsToml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                        classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                    }
                }
            }
        } catch (Exception exception) {
            throw new IllegalStateException("Could not scan the mods", exception);
        }
        return classes;
    }
}
