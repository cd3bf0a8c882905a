/*
 * Registers the mod's items: block items for both ModBlocks entries, three plain items, the club,
 * a baguette sword and two spawn eggs. The block-item and spawn-egg suppliers call get() on
 * ModBlocks or ModEntities objects, so those entries must already be registered when these
 * suppliers run. Most items go to tab f_40753_; the bread block uses f_40749_, and the club and
 * baguette use f_40757_.
 */
package com.example.skincrt.registry;

import com.example.skincrt.item.FumperdinkClubItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "kiwismod");

    public static final RegistryObject<BlockItem> HIDDEN_ACTIVATOR = ITEMS.register("hidden_activator",
            () -> new BlockItem(ModBlocks.HIDDEN_ACTIVATOR.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<BlockItem> BREAD_BLOCK = ITEMS.register("bread_block",
            () -> new BlockItem(ModBlocks.BREAD_BLOCK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40749_)));

    public static final RegistryObject<Item> STONE_BALL = ITEMS.register("stone_ball",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<Item> GOLD_BALL = ITEMS.register("gold_ball",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<Item> FUMPERDINK_HORN = ITEMS.register("fumperdink_horn",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<FumperdinkClubItem> FUMPERDINK_CLUB = ITEMS.register("fumperdink_club",
            () -> new FumperdinkClubItem(new Item.Properties().m_41503_(180).m_41491_(CreativeModeTab.f_40757_)));

    public static final RegistryObject<SwordItem> BAGUETTE = ITEMS.register("baguette",
            () -> new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties().m_41503_(11).m_41491_(CreativeModeTab.f_40757_)));

    public static final RegistryObject<SpawnEggItem> HUMMINGBIRD_SPAWN_EGG = ITEMS.register("hummingbird_spawn_egg",
            () -> new SpawnEggItem(ModEntities.HUMMINGBIRD.get(), 0x37E6D4, 0xFF4FA3,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<SpawnEggItem> THE_FUMPERDINK_SPAWN_EGG = ITEMS.register("the_fumperdink_spawn_egg",
            () -> new SpawnEggItem(ModEntities.THE_FUMPERDINK.get(), 0x46205F, 0xF6CF4A,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    private ModItems() {
    }
}
