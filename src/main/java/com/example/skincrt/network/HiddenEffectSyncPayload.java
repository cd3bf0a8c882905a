/*
 * Carries three ints between the sides: an entity id, a hidden type and a duration. encode and
 * decode write and read them in one fixed order. handle queues HiddenEffectClientState.accept with
 * the three values, and only on the client distribution.
 */
package com.example.skincrt.network;

import com.example.skincrt.client.HiddenEffectClientState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public record HiddenEffectSyncPayload(int entityId, int hiddenType, int duration) {
    /**
     * decode reads these with m_130242_ in the same order they are written here, so reordering one
     * side alone would swap fields.
     */
    public static void encode(HiddenEffectSyncPayload payload, FriendlyByteBuf buffer) {
        buffer.m_130130_(payload.entityId());
        buffer.m_130130_(payload.hiddenType());
        buffer.m_130130_(payload.duration());
    }

    public static HiddenEffectSyncPayload decode(FriendlyByteBuf buffer) {
        return new HiddenEffectSyncPayload(buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_());
    }

    public static void handle(HiddenEffectSyncPayload payload, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // enqueueWork moves the call off the network thread, and unsafeRunWhenOn with Dist.CLIENT
        // keeps a dedicated server from running the client-state code.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                HiddenEffectClientState.accept(payload.entityId(), payload.hiddenType(), payload.duration())));
        // The packet is marked handled immediately, before the queued work has run.
        context.setPacketHandled(true);
    }
}
