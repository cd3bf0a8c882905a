// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer.texture;

import java.io.File;

/**
 * A downloaded skin, cached in a file.
 */
public class HttpTexture extends AbstractTexture {
    private final File f_117994_;

    public HttpTexture(File file) {
        this.f_117994_ = file;
    }
}
