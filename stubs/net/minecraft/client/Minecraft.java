// Stand-in for the Minecraft/Forge host.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The loaded world; null when none is. */
    public ClientLevel f_91073_;
    public File f_91069_ = new File("run");
    /** The integrated server's player for this client's connection. */
    public ServerPlayer serverPlayer;
    private final TextureManager textureManager = new TextureManager();
    private final ResourceManager resourceManager = new ResourceManager() {
    };
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    /**
     * This is a static instance made when the class loads; Minecraft sets its instance when the
     * game client is constructed.
     */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public TextureManager m_91097_() {
        return textureManager;
    }

    public ResourceManager m_91098_() {
        return resourceManager;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }
}
