// Stand-in for the Minecraft/Forge host.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/**
 * Written bytes are read back in order; ints use the var-int encoding of the host's protocol.
 */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] readable;
    private int readIndex;

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            written.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        written.write(value);
        return this;
    }

    public int m_130242_() {
        if (readable == null) {
            readable = written.toByteArray();
        }
        int value = 0;
        int shift = 0;
        byte current;
        do {
            current = readable[readIndex++];
            value |= (current & 0x7F) << shift;
            shift += 7;
        } while ((current & 0x80) != 0);
        return value;
    }
}
