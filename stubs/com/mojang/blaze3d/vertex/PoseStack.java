// Stand-in for the Minecraft/Forge host.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Quaternion;

/**
 * A stack of 4x4 row-major pose matrices; the base entry cannot be popped.
 */
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.add(new Pose(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
    }

    public void m_85836_() {
        poses.addLast(new Pose(poses.getLast().matrix.clone()));
    }

    public void m_85849_() {
        // This check belongs to the stub: Minecraft's pose stack removes the entry without testing
        // the size.
        if (poses.size() == 1) {
            throw new IllegalStateException("Pose stack popped more often than pushed");
        }
        poses.removeLast();
    }

    public void m_85837_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void m_85841_(float x, float y, float z) {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void m_85845_(Quaternion q) {
        float i = q.i();
        float j = q.j();
        float k = q.k();
        float r = q.r();
        multiply(new float[] {
            1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 0,
            2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 0,
            2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j), 0,
            0, 0, 0, 1});
    }

    public Pose last() {
        return poses.getLast();
    }

    /** True when only the base entry is left. */
    public boolean clear() {
        return poses.size() == 1;
    }

    private void multiply(float[] right) {
        float[] left = poses.getLast().matrix;
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                for (int n = 0; n < 4; n++) {
                    product[row * 4 + column] += left[row * 4 + n] * right[n * 4 + column];
                }
            }
        }
        System.arraycopy(product, 0, left, 0, 16);
    }

    /**
     * Only the position matrix is kept here; Minecraft's pose also carries a normal matrix.
     */
    public record Pose(float[] matrix) {
    }
}
