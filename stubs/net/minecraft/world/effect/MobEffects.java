// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only two of the host's many effects are declared here.
 */
public final class MobEffects {
    public static final MobEffect f_19606_ = register("resistance", 0x99453A);
    public static final MobEffect f_19607_ = register("fire_resistance", 0xE49A3A);

    private static MobEffect register(String name, int color) {
        MobEffect effect = new MobEffect(MobEffectCategory.BENEFICIAL, color);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
        return effect;
    }
}
