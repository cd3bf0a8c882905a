/*
 * Bounds a float to 0 and 1 through the game's maths helper, for colour values.
 */
package com.example.skincrt.client;

import net.minecraft.util.Mth;

public final class SkinCrtMath {
    private SkinCrtMath() {
    }

    public static float clamp01(float value) {
        return Mth.m_14036_(value, 0.0F, 1.0F);
    }
}
