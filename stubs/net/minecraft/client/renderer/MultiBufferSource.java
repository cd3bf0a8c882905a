// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /** Counts the vertices drawn into each render type. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Integer> vertexCounts = new HashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            // Returns a new consumer on each call, where Minecraft hands back a buffer builder per
            // render type.
            return new VertexConsumer() {
                @Override
                public VertexConsumer vertex(double x, double y, double z) {
                    vertexCounts.merge(renderType, 1, Integer::sum);
                    return this;
                }
            };
        }

        public Map<RenderType, Integer> getVertexCounts() {
            return Map.copyOf(vertexCounts);
        }
    }
}
