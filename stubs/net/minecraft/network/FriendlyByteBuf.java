// Stand-in for the Minecraft/Forge host.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Ints written are read back in the order they were written.
 */
public class FriendlyByteBuf {
    private final Deque<Integer> ints = new ArrayDeque<>();

    public FriendlyByteBuf m_130130_(int value) {
        ints.addLast(value);
        return this;
    }

    public int m_130242_() {
        return ints.removeFirst();
    }
}
