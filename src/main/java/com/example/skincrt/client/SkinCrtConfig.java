/*
 * Holds fixed tuning values for the skin CRT effect as static final constants. Because they are
 * compile-time constants, Java inlines them into every class that reads them, so changing one
 * means rebuilding those classes.
 */
package com.example.skincrt.client;

public final class SkinCrtConfig {
   public static final int OUTPUT_SIZE = 64;
   public static final float SKIN_DEVIATION_STRENGTH = 0.16F;
   public static final float OUTPUT_BRIGHTNESS_BIAS = 0.06F;
   public static final float MIN_OUTPUT_BRIGHTNESS = 0.24F;
   public static final float MAP_TEXTURE_BLEND_ALPHA = 0.42F;
   public static final float HEAD_CONTRAST_MULTIPLIER = 1.85F;
   public static final float PLAYER_OVERLAY_ALPHA = 1.0F;
   public static final boolean SLOW_OVERLAY_ANIMATION = true;
   public static final float OVERLAY_ANIMATION_SLOW_FACTOR = 0.0F;
   public static final boolean RAMP_OVERLAY_ANIMATION_SLOWDOWN = true;
   public static final boolean ENABLE_SCANLINE_OVERLAY = true;
   public static final boolean SCANLINE_OVERLAY_USES_COLOR = true;
   public static final float SCANLINE_TEXTURE_ALPHA_MULTIPLIER = 50.0F;
   public static final float SCANLINE_DARKEN_STRENGTH = 0.65F;
   public static final int DEBUG_SOLID_COLOR_MODE = 0;
   public static final boolean WRITE_DEBUG_TEXTURE = true;
   public static final float SCANLINE_ALPHA = 0.34F;
   public static final float DEFAULT_TRANSITION_TICKS = 2400.0F;
   public static final int TRANSITION_FRAMES = 24;

   /**
    * The constructor is private, so the class serves only as a holder of constants and cannot be
    * instantiated from outside.
    */
   private SkinCrtConfig() {
   }
}
