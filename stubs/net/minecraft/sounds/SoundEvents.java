// Stand-in for the Minecraft/Forge host.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11874_ = new SoundEvent(new ResourceLocation("f_11874_"));
    public static final SoundEvent f_215769_ = new SoundEvent(new ResourceLocation("f_215769_"));
    public static final SoundEvent f_215771_ = new SoundEvent(new ResourceLocation("f_215771_"));
}
