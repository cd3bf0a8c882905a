// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true, Blocks.f_50627_.m_49966_());
    }
}
