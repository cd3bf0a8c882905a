/*
 * Creates the mod's single SimpleChannel and, in register, binds its two payload types to
 * sequential message ids.
 */
package com.example.skincrt.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworkEvents {
    /**
     * Both acceptance predicates compare the peer's value with this string, so a peer reporting
     * anything else is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("kiwismod", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    private ModNetworkEvents() {
    }

    public static void register() {
        // Ids follow call order: FumperdinkClubMissPayload gets 0 and HiddenEffectSyncPayload gets
        // 1. Reordering these calls changes the ids on the wire, so both sides must register in
        // the same order.
        int id = 0;
        CHANNEL.registerMessage(id++, FumperdinkClubMissPayload.class,
                FumperdinkClubMissPayload::encode,
                FumperdinkClubMissPayload::decode,
                FumperdinkClubMissPayload::handle);
        CHANNEL.registerMessage(id, HiddenEffectSyncPayload.class,
                HiddenEffectSyncPayload::encode,
                HiddenEffectSyncPayload::decode,
                HiddenEffectSyncPayload::handle);
    }
}
