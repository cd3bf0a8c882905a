// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class BrewingRecipeRegistry {
    private static final List<BrewingRecipe> RECIPES = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return RECIPES.add(new BrewingRecipe(input, ingredient, output));
    }

    /** The first matching recipe's output, or an empty stack. */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Unlike the host, empty stacks and inputs of more than one item are not refused first.
        for (BrewingRecipe recipe : RECIPES) {
            if (recipe.input().test(input) && recipe.ingredient().test(ingredient)) {
                return recipe.output();
            }
        }
        return ItemStack.EMPTY;
    }

    public static List<BrewingRecipe> getRecipes() {
        return List.copyOf(RECIPES);
    }

    public record BrewingRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
    }
}
