package com.example.skincrt;

import net.minecraft.util.RandomSource;

/**
 * A random source that always rolls the same value, for tests that need a known roll.
 */
public record FixedRandom(float roll) implements RandomSource {
    @Override
    public double m_188500_() {
        return roll;
    }

    @Override
    public float m_188501_() {
        return roll;
    }

    @Override
    public int m_188503_(int bound) {
        return (int) (roll * bound);
    }
}
