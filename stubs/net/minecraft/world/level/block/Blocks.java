// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public final class Blocks {
    public static final Block f_50069_ = solid();
    public static final Block f_49995_ = solid();
    public static final Block f_49997_ = solid();
    public static final Block f_49996_ = solid();
    public static final Block f_152505_ = solid();
    public static final Block f_50173_ = solid();
    public static final Block f_50059_ = solid();
    public static final Block f_50264_ = solid();
    public static final Block f_50089_ = solid();
    public static final Block f_49998_ = solid();
    public static final Block f_50331_ = solid();
    public static final Block f_50627_ = new Block(BlockBehaviour.Properties.m_60939_(Material.AIR));
    public static final Block f_152550_ = solid();
    public static final Block f_152594_ = solid();
    public static final Block f_152589_ = solid();
    public static final Block f_152559_ = solid();
    public static final Block f_220855_ = solid();
    public static final Block f_50723_ = solid();

    /**
     * All but f_50627_ share one solid material here, whatever the host gives them.
     */
    private static Block solid() {
        return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    }
}
