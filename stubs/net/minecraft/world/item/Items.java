// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_41905_ = register("stone");
    public static final Item f_41833_ = register("gold_ore");
    public static final Item f_42413_ = register("coal");
    public static final Item f_151050_ = register("raw_iron");
    public static final Item f_151051_ = register("raw_copper");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42692_ = register("quartz");
    public static final Item f_42589_ = register("potion");

    /**
     * Every item here is a plain Item; the host makes stone and gold_ore block items and potion a
     * PotionItem.
     */
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
