// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.common.crafting;

import java.util.List;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Matches a stack whose item and tag both equal the given stack's.
 */
public class StrictNBTIngredient extends Ingredient {
    private StrictNBTIngredient(ItemStack stack) {
        super(List.of(stack));
    }

    public static StrictNBTIngredient of(ItemStack stack) {
        return new StrictNBTIngredient(stack);
    }

    @Override
    public boolean test(ItemStack stack) {
        return super.test(stack) && Objects.equals(items.get(0).getTag(), stack.getTag());
    }
}
