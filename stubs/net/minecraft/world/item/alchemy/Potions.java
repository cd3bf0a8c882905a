// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Potions {
    public static final Potion WATER = register("water");
    public static final Potion f_43602_ = register("awkward");

    private static Potion register(String name) {
        Potion potion = new Potion(name);
        ForgeRegistries.POTIONS.register(new ResourceLocation(name), potion);
        return potion;
    }
}
