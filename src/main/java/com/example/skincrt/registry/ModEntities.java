/*
 * Registers fourteen entity types under "kiwismod": eleven block or ore mimics, a hummingbird and
 * two fumperdink types. Nine of the mimics go through registerOreMimic, which fixes the MONSTER
 * category and the builder values 0.98F, 0.98F, 8 and 3. STONE_BLOCK and GOLD_ORE write out the
 * same chain inline, so a change to the helper does not reach them. Every builder ends with
 * m_20712_ given its own registry name. ModItems reads HUMMINGBIRD and THE_FUMPERDINK to build
 * spawn eggs.
 */
package com.example.skincrt.registry;

import com.example.skincrt.entity.BlockMimicEntity;
import com.example.skincrt.entity.CoalOreMimicEntity;
import com.example.skincrt.entity.CopperOreMimicEntity;
import com.example.skincrt.entity.DiamondOreMimicEntity;
import com.example.skincrt.entity.EmeraldOreMimicEntity;
import com.example.skincrt.entity.GoldOreMimicEntity;
import com.example.skincrt.entity.HummingbirdEntity;
import com.example.skincrt.entity.IronOreMimicEntity;
import com.example.skincrt.entity.LapisOreMimicEntity;
import com.example.skincrt.entity.NetherGoldOreMimicEntity;
import com.example.skincrt.entity.NetherQuartzOreMimicEntity;
import com.example.skincrt.entity.RedstoneOreMimicEntity;
import com.example.skincrt.entity.SleepingFumperdinkEntity;
import com.example.skincrt.entity.StoneBlockMimicEntity;
import com.example.skincrt.entity.TheFumperdinkEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "kiwismod");

    /**
     * Identical to registerOreMimic's chain but written inline; keep the two in step when changing
     * either.
     */
    public static final RegistryObject<EntityType<StoneBlockMimicEntity>> STONE_BLOCK = ENTITY_TYPES.register("stone_block",
            () -> EntityType.Builder.m_20704_(StoneBlockMimicEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.98F, 0.98F)
                    .m_20702_(8)
                    .m_20717_(3)
                    .m_20712_("stone_block"));

    /**
     * Same inline chain as STONE_BLOCK, with only the factory and the name changed.
     */
    public static final RegistryObject<EntityType<GoldOreMimicEntity>> GOLD_ORE = ENTITY_TYPES.register("gold_ore",
            () -> EntityType.Builder.m_20704_(GoldOreMimicEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.98F, 0.98F)
                    .m_20702_(8)
                    .m_20717_(3)
                    .m_20712_("gold_ore"));

    /**
     * Each factory must build a BlockMimicEntity subtype, because registerOreMimic's type bound
     * rejects anything else at compile time.
     */
    public static final RegistryObject<EntityType<CoalOreMimicEntity>> COAL_ORE = registerOreMimic("coal_ore", CoalOreMimicEntity::new);
    public static final RegistryObject<EntityType<IronOreMimicEntity>> IRON_ORE = registerOreMimic("iron_ore", IronOreMimicEntity::new);
    public static final RegistryObject<EntityType<CopperOreMimicEntity>> COPPER_ORE = registerOreMimic("copper_ore", CopperOreMimicEntity::new);
    public static final RegistryObject<EntityType<RedstoneOreMimicEntity>> REDSTONE_ORE = registerOreMimic("redstone_ore", RedstoneOreMimicEntity::new);
    public static final RegistryObject<EntityType<LapisOreMimicEntity>> LAPIS_ORE = registerOreMimic("lapis_ore", LapisOreMimicEntity::new);
    public static final RegistryObject<EntityType<EmeraldOreMimicEntity>> EMERALD_ORE = registerOreMimic("emerald_ore", EmeraldOreMimicEntity::new);
    public static final RegistryObject<EntityType<DiamondOreMimicEntity>> DIAMOND_ORE = registerOreMimic("diamond_ore", DiamondOreMimicEntity::new);
    public static final RegistryObject<EntityType<NetherGoldOreMimicEntity>> NETHER_GOLD_ORE = registerOreMimic("nether_gold_ore", NetherGoldOreMimicEntity::new);
    public static final RegistryObject<EntityType<NetherQuartzOreMimicEntity>> NETHER_QUARTZ_ORE = registerOreMimic("nether_quartz_ore", NetherQuartzOreMimicEntity::new);

    /**
     * The only CREATURE entry, with the smallest m_20699_ values (0.35F, 0.45F); every other type
     * here is MONSTER.
     */
    public static final RegistryObject<EntityType<HummingbirdEntity>> HUMMINGBIRD = ENTITY_TYPES.register("hummingbird",
            () -> EntityType.Builder.m_20704_(HummingbirdEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.35F, 0.45F)
                    .m_20702_(8)
                    .m_20717_(3)
                    .m_20712_("hummingbird"));

    /**
     * m_20702_ is 12 here instead of 8, with m_20699_ at 1.25F, 2.6F; SLEEPING_FUMPERDINK uses
     * these exact builder values.
     */
    public static final RegistryObject<EntityType<TheFumperdinkEntity>> THE_FUMPERDINK = ENTITY_TYPES.register("the_fumperdink",
            () -> EntityType.Builder.m_20704_(TheFumperdinkEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.25F, 2.6F)
                    .m_20702_(12)
                    .m_20717_(3)
                    .m_20712_("the_fumperdink"));

    /**
     * Differs from THE_FUMPERDINK only in its factory and name.
     */
    public static final RegistryObject<EntityType<SleepingFumperdinkEntity>> SLEEPING_FUMPERDINK = ENTITY_TYPES.register("sleeping_fumperdink",
            () -> EntityType.Builder.m_20704_(SleepingFumperdinkEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.25F, 2.6F)
                    .m_20702_(12)
                    .m_20717_(3)
                    .m_20712_("sleeping_fumperdink"));

    private ModEntities() {
    }

    /**
     * The supplier captures name and uses it both as the registry key and as the m_20712_
     * argument, so the two strings cannot drift apart.
     */
    private static <T extends BlockMimicEntity> RegistryObject<EntityType<T>> registerOreMimic(String name,
            EntityType.EntityFactory<T> factory) {
        return ENTITY_TYPES.register(name,
                () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER)
                        .m_20699_(0.98F, 0.98F)
                        .m_20702_(8)
                        .m_20717_(3)
                        .m_20712_(name));
    }
}
