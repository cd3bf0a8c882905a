/*
 * Checks what loading the mod for the client dist puts into the Forge registries and the mod's own
 * holders. Loading runs once for the whole class in a static @BeforeAll, and every assertion reads
 * that same loaded state. Registry contents are compared as sets of paths under the kiwismod
 * namespace, so order and entries from other namespaces do not matter.
 */
package com.example.skincrt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.example.skincrt.network.FumperdinkClubMissPayload;
import com.example.skincrt.network.HiddenEffectSyncPayload;
import com.example.skincrt.network.ModNetworkEvents;
import com.example.skincrt.registry.ModEntities;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void loadingRegistersWhatAPlayerFinds() {
        // These are exact sets. Any new block, item, effect, potion or feature must be added here,
        // or this test fails.
        assertEquals(Set.of("hidden_activator", "bread_block"), kiwismodIds(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("hidden_activator", "bread_block", "stone_ball", "gold_ball", "fumperdink_horn", "fumperdink_club",
                "baguette", "hummingbird_spawn_egg", "the_fumperdink_spawn_egg"), kiwismodIds(ForgeRegistries.ITEMS));
        // The club's maximum damage must be 180.
        assertEquals(180, ForgeRegistries.ITEMS.getValue(new ResourceLocation("kiwismod", "fumperdink_club")).getMaxDamage());
        assertEquals(Set.of("hidden1", "hidden2"), kiwismodIds(ForgeRegistries.MOB_EFFECTS));
        assertEquals(Set.of("hidden1", "hidden2"), kiwismodIds(ForgeRegistries.POTIONS));
        assertEquals(Set.of("fumperdink_cave"), kiwismodIds(ForgeRegistries.FEATURES));

        Set<String> entityTypes = kiwismodIds(ForgeRegistries.ENTITY_TYPES);
        // There are fourteen entity types, and each must have default attributes.
        // ModLoader.RENDERERS also holds 14 entries, matching the type count.
        assertEquals(14, entityTypes.size());
        entityTypes.forEach(id -> assertNotNull(
                ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("kiwismod", id)).getDefaultAttributes(), id));
        // THE_FUMPERDINK's default for Attributes.f_22276_ is 420. This is also the health a woken
        // boss has in FumperdinkTest.
        assertEquals(420.0D, ModEntities.THE_FUMPERDINK.get().getDefaultAttributes().values().get(Attributes.f_22276_));
        assertEquals(14, ModLoader.RENDERERS.size());

        GameRules.Type<?> rule = GameRules.getRuleTypes().get(ModGameRules.HIDDEN_EFFECTS_ENABLED);
        // A rule made fresh from the type registered under HIDDEN_EFFECTS_ENABLED starts as false.
        assertFalse(((GameRules.BooleanValue) rule.createRule()).get());
        assertEquals(new ResourceLocation("kiwismod", "main"), ModNetworkEvents.CHANNEL.getName());
        // The channel's message ids are fixed here: 0 for the club miss and 1 for the effect sync.
        // Registering them in another order fails this test.
        assertEquals(Map.of(0, FumperdinkClubMissPayload.class, 1, HiddenEffectSyncPayload.class), ModNetworkEvents.CHANNEL.getMessageTypes());
    }

    /**
     * Keeps only keys in the kiwismod namespace and returns their paths.
     */
    private static Set<String> kiwismodIds(IForgeRegistry<?> registry) {
        return registry.getKeys().stream()
                .filter(key -> key.m_135827_().equals("kiwismod"))
                .map(ResourceLocation::m_135815_)
                .collect(Collectors.toSet());
    }
}
