/*
 * Declares two plain Block entries in a DeferredRegister under the "kiwismod" namespace. The
 * register runs each supplier when the block registry is filled, not when this class loads.
 */
package com.example.skincrt.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "kiwismod");

    /**
     * Material.f_76278_, m_60913_(3.0F, 6.0F) and sound f_154654_; ModItems.HIDDEN_ACTIVATOR wraps
     * this block.
     */
    public static final RegistryObject<Block> HIDDEN_ACTIVATOR = BLOCKS.register("hidden_activator",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60913_(3.0F, 6.0F)
                    .m_60918_(SoundType.f_154654_)));
    /**
     * Material.f_76287_, m_60978_(0.6F) and sound f_56745_; ModItems.BREAD_BLOCK wraps this block.
     */
    public static final RegistryObject<Block> BREAD_BLOCK = BLOCKS.register("bread_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76287_)
                    .m_60978_(0.6F)
                    .m_60918_(SoundType.f_56745_)));

    private ModBlocks() {
    }
}
