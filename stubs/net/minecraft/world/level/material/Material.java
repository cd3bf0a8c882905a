// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76278_ = new Material(true);
    public static final Material f_76287_ = new Material(true);
    public static final Material AIR = new Material(false);
    private final boolean solid;

    private Material(boolean solid) {
        this.solid = solid;
    }

    public boolean m_76333_() {
        return solid;
    }
}
