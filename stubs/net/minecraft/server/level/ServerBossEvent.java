// Stand-in for the Minecraft/Forge host.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/**
 * Its progress, darken flag and the players it is shown to.
 */
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private float progress = 1.0F;
    private boolean darkenScreen;

    /**
     * Drops the name, colour and overlay, which Minecraft keeps.
     */
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public ServerBossEvent m_7003_(boolean darkenScreen) {
        this.darkenScreen = darkenScreen;
        return this;
    }

    public void m_142711_(float progress) {
        // Sends no update to the players, unlike Minecraft.
        this.progress = progress;
    }

    public void m_6543_(ServerPlayer player) {
        players.add(player);
    }

    public void m_6539_(ServerPlayer player) {
        players.remove(player);
    }

    public float getProgress() {
        return progress;
    }

    public boolean shouldDarkenScreen() {
        return darkenScreen;
    }

    public Set<ServerPlayer> getPlayers() {
        return Set.copyOf(players);
    }
}
