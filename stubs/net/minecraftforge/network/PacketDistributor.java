// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Only TRACKING_ENTITY_AND_SELF exists here, whereas Forge also offers targets such as PLAYER, ALL
 * and SERVER.
 */
public class PacketDistributor<T> {
    /** The entity itself, when a player, and every player tracking it. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> {
        List<ServerPlayer> players = new ArrayList<>();
        if (entity instanceof ServerPlayer player) {
            players.add(player);
        }
        players.addAll(entity.getTrackingPlayers());
        return players;
    });

    private final Function<T, List<ServerPlayer>> receivers;

    private PacketDistributor(Function<T, List<ServerPlayer>> receivers) {
        this.receivers = receivers;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(receivers.apply(input.get()));
    }

    public record PacketTarget(List<ServerPlayer> receivers) {
    }
}
