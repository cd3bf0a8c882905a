package com.example.skincrt.network;

import com.example.skincrt.item.FumperdinkClubItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when a player holding the club swings at empty air. It carries no fields.
 */
public record FumperdinkClubMissPayload() {
    public static final FumperdinkClubMissPayload INSTANCE = new FumperdinkClubMissPayload();

    public static void encode(FumperdinkClubMissPayload payload, FriendlyByteBuf buffer) {
    }

    public static FumperdinkClubMissPayload decode(FriendlyByteBuf buffer) {
        return INSTANCE;
    }

    public static void handle(FumperdinkClubMissPayload payload, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The client only sends this for a club in the main hand, so the swing is run for that hand.
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender != null) {
                FumperdinkClubItem.fumpMiss(sender, InteractionHand.MAIN_HAND);
            }
        });
        context.setPacketHandled(true);
    }
}
