// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /** The running side, set by the loader. */
    public static Dist dist = Dist.CLIENT;
}
