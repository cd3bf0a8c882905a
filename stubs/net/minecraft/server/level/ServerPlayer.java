// Stand-in for the Minecraft/Forge host.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel m_9236_() {
        return (ServerLevel) this.f_19853_;
    }
}
