// Stand-in for the Minecraft/Forge host.
package net.minecraft.util;

public final class Mth {

    /**
     * The host reads sine and cosine from a precomputed table; this calls Math directly.
     */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float m_14177_(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    public static float m_14189_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
