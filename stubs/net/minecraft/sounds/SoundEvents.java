// Stand-in for the Minecraft/Forge host.
package net.minecraft.sounds;

/**
 * Bare objects with no sound location, unlike the host's registered events.
 */
public final class SoundEvents {
    public static final SoundEvent f_11874_ = new SoundEvent();
    public static final SoundEvent f_215769_ = new SoundEvent();
    public static final SoundEvent f_215771_ = new SoundEvent();
}
