/*
 * Registers two brewing recipes during common setup on the mod event bus. A potion item holding
 * Potions.f_43602_ brews with STONE_BALL into HIDDEN1 and with GOLD_BALL into HIDDEN2.
 */
package com.example.skincrt.event;

import com.example.skincrt.registry.ModItems;
import com.example.skincrt.registry.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "kiwismod", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HiddenPotionBrewingEvents {
  private HiddenPotionBrewingEvents() {
  }

  @SubscribeEvent
  public static void registerBrewingRecipes(FMLCommonSetupEvent event) {
    // enqueueWork runs the lambda on the main thread rather than on the parallel setup thread.
    event.enqueueWork(() -> {
      // StrictNBTIngredient requires the input's tag to match exactly, so only that base potion on
      // that item type is accepted, not other potions in the same item.
      BrewingRecipeRegistry.addRecipe(
          StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
          Ingredient.m_43929_(ModItems.STONE_BALL.get()),
          PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.HIDDEN1.get()));
      BrewingRecipeRegistry.addRecipe(
          StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
          Ingredient.m_43929_(ModItems.GOLD_BALL.get()),
          PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.HIDDEN2.get()));
    });
  }
}
