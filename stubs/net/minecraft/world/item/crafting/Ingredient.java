// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Matches a stack by its item alone, as the host's vanilla ingredient does.
 */
public class Ingredient implements Predicate<ItemStack> {
    protected final List<ItemStack> items;

    protected Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack != null && items.stream().anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
