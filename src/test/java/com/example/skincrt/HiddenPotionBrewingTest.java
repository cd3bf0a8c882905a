/*
 * Checks the brewing recipes the mod adds to Forge's registry. Brewing Potions.f_43602_ with
 * STONE_BALL gives kiwismod:hidden1, and brewing it with GOLD_BALL gives kiwismod:hidden2, both
 * read from the result's Potion tag. Water with either ball gives an empty stack, so the balls do
 * nothing on other bases.
 */
package com.example.skincrt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.skincrt.registry.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class HiddenPotionBrewingTest {
    @Test
    void onlyTheAwkwardPotionBrewsTheHiddenPotions() {
        ModLoader.load(Dist.CLIENT);
        ItemStack awkward = potion(Potions.f_43602_);
        ItemStack water = potion(Potions.WATER);
        ItemStack stoneBall = new ItemStack(ModItems.STONE_BALL.get());
        ItemStack goldBall = new ItemStack(ModItems.GOLD_BALL.get());

        assertEquals("kiwismod:hidden1", BrewingRecipeRegistry.getOutput(awkward, stoneBall).getTag().getString("Potion"));
        assertEquals("kiwismod:hidden2", BrewingRecipeRegistry.getOutput(awkward, goldBall).getTag().getString("Potion"));
        assertTrue(BrewingRecipeRegistry.getOutput(water, stoneBall).isEmpty());
        assertTrue(BrewingRecipeRegistry.getOutput(water, goldBall).isEmpty());
    }

    /**
     * Builds an Items.f_42589_ stack that carries the given potion through PotionUtils.m_43549_.
     * This is the kind of stack the brewing registry is queried with.
     */
    private static ItemStack potion(Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
    }
}
