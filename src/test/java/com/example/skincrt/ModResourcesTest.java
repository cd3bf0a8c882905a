/*
 * Checks that every kiwismod registry entry has the resources the game looks up by name. All
 * entries need language keys in en_us.json. Blocks also need a blockstate, a block model and a
 * loot table, and items need an item model. Files are looked up on the test class path. A missing
 * file fails through assertNotNull, with its path as the message.
 */
package com.example.skincrt;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class ModResourcesTest {
    @Test
    void everyBlockItemEntityAndEffectHasANameAndAModel() throws IOException {
        ModLoader.load(Dist.CLIENT);
        String lang = new String(resource("assets/kiwismod/lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        for (ResourceLocation block : kiwismodKeys(ForgeRegistries.BLOCKS)) {
            assertTrue(lang.contains("\"block.kiwismod." + block.m_135815_() + "\""), block.toString());
            // These calls only check that the files exist, and the returned streams are not read.
            resource("assets/kiwismod/blockstates/" + block.m_135815_() + ".json");
            resource("assets/kiwismod/models/block/" + block.m_135815_() + ".json");
            resource("data/kiwismod/loot_tables/blocks/" + block.m_135815_() + ".json");
        }
        for (ResourceLocation item : kiwismodKeys(ForgeRegistries.ITEMS)) {
            // A BlockItem's name is looked up under the block key and any other item's under the
            // item key, so the prefix follows the item's class.
            String kind = ForgeRegistries.ITEMS.getValue(item) instanceof BlockItem ? "block" : "item";
            assertTrue(lang.contains("\"" + kind + ".kiwismod." + item.m_135815_() + "\""), item.toString());
            resource("assets/kiwismod/models/item/" + item.m_135815_() + ".json");
        }
        for (ResourceLocation type : kiwismodKeys(ForgeRegistries.ENTITY_TYPES)) {
            assertTrue(lang.contains("\"entity.kiwismod." + type.m_135815_() + "\""), type.toString());
        }
        for (ResourceLocation effect : kiwismodKeys(ForgeRegistries.MOB_EFFECTS)) {
            assertTrue(lang.contains("\"effect.kiwismod." + effect.m_135815_() + "\""), effect.toString());
            // Each effect also needs the potion name key built from its path. The potions share
            // the effects' paths, hidden1 and hidden2.
            assertTrue(lang.contains("\"item.minecraft.potion.effect." + effect.m_135815_() + "\""), effect.toString());
        }
        // The game rule's name key is checked by its literal name.
        assertTrue(lang.contains("\"gamerule.kiwismodHiddenEffects\""));
    }

    private static Iterable<ResourceLocation> kiwismodKeys(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals("kiwismod")).toList();
    }

    /**
     * Returns the stream so the language file can be read, and fails with the path when the
     * resource is not on the class path.
     */
    private static InputStream resource(String path) {
        InputStream stream = ModResourcesTest.class.getClassLoader().getResourceAsStream(path);
        assertNotNull(stream, path);
        return stream;
    }
}
