// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    private final ResourceLocation skin;

    protected AbstractClientPlayer(ClientLevel level, ResourceLocation skin) {
        super(level);
        this.skin = skin;
    }

    public ResourceLocation m_108560_() {
        // Fixed at construction, unlike Minecraft, which looks it up.
        return skin;
    }
}
