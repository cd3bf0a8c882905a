/*
 * Tests the hidden activator through the Forge event bus. Each test loads the mod for the client
 * dist, puts the HIDDEN_ACTIVATOR state at a fixed position, and sets a Blocks.f_50723_ state
 * beside it on each horizontal side. It then posts a main-hand RightClickBlock for a new
 * ServerPlayer. The result is read from HiddenEffectPermissions.canUse, and the level's recorded
 * particles and saved data are read back to check the side effects.
 */
package com.example.skincrt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.skincrt.registry.ModBlocks;
import com.example.skincrt.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HiddenActivatorTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own level, and
     * particles and saved data do not carry over between tests.
     */
    private final ServerLevel level = new ServerLevel(Blocks.f_50627_.m_49966_());
    private final BlockPos activator = new BlockPos(4, 64, -2);

    @BeforeEach
    void buildActivator() {
        ModLoader.load(Dist.CLIENT);
        level.m_7731_(activator, ModBlocks.HIDDEN_ACTIVATOR.get().m_49966_(), 3);
        // The same state goes on each of the four horizontal neighbours. The first test later
        // swaps only the WEST one, and that alone stops the horn click from granting permission.
        for (Direction side : Direction.Plane.HORIZONTAL) {
            level.m_7731_(activator.m_121945_(side), Blocks.f_50723_.m_49966_(), 3);
        }
    }

    @Test
    void rightClickWithTheHornAllowsThePlayer() {
        ServerPlayer player = clickWith(ModItems.FUMPERDINK_HORN.get(), activator);
        assertTrue(HiddenEffectPermissions.canUse(player));
        // The horn is still in the main hand after the click, so using the activator does not take
        // the item.
        assertTrue(player.m_21205_().m_150930_(ModItems.FUMPERDINK_HORN.get()));
        ServerLevel.SentParticles particles = level.particles.get(0);
        // There is one particle burst of 18 at x 4.5 and y 65.1: half a block in from the
        // activator's x of 4, and 1.1 above its y of 64.
        assertEquals(18, particles.count());
        assertEquals(4.5D, particles.x());
        assertEquals(65.1D, particles.y());

        // The three refused cases follow: the wrong item, the horn on a Blocks.f_50069_ five
        // blocks away in z, and the horn on the activator once its west neighbour has changed.
        assertFalse(HiddenEffectPermissions.canUse(clickWith(ModItems.STONE_BALL.get(), activator)));
        level.m_7731_(activator.m_7918_(0, 0, 5), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(HiddenEffectPermissions.canUse(clickWith(ModItems.FUMPERDINK_HORN.get(), activator.m_7918_(0, 0, 5))));
        level.m_7731_(activator.m_121945_(Direction.WEST), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(HiddenEffectPermissions.canUse(clickWith(ModItems.FUMPERDINK_HORN.get(), activator)));
        // None of the refused clicks adds particles, so the list still holds only the first burst.
        assertEquals(1, level.particles.size());
    }

    @Test
    void permissionSurvivesSavingAndSkipsBadEntries() {
        ServerPlayer player = clickWith(ModItems.FUMPERDINK_HORN.get(), activator);
        // Saving the data storage keeps the permission that is already held for this player.
        level.m_8895_().save();
        assertTrue(HiddenEffectPermissions.canUse(player));

        ServerPlayer other = new ServerPlayer(level);
        // This is a hand-built tag stored under the permissions key. One entry is not a UUID and
        // is skipped without failing the load. The other entry grants the player whose UUID it
        // holds.
        ListTag allowed = new ListTag();
        allowed.add(StringTag.m_129297_("not-a-uuid"));
        allowed.add(StringTag.m_129297_(other.m_20148_().toString()));
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("AllowedPlayers", allowed);
        // A new level with the tag already in its saved map stands in for a reload. The new player
        // matches only because its UUID is set to the stored one.
        ServerLevel reloaded = new ServerLevel(Blocks.f_50627_.m_49966_());
        reloaded.m_8895_().saved.put("kiwismod_hidden_effect_permissions", tag);
        ServerPlayer otherAfterLoad = new ServerPlayer(reloaded);
        otherAfterLoad.setUUID(other.m_20148_());
        assertTrue(HiddenEffectPermissions.canUse(otherAfterLoad));
    }

    /**
     * The click goes through the event bus rather than calling the block directly. The player is
     * returned so callers can ask HiddenEffectPermissions about it.
     */
    private ServerPlayer clickWith(Item item, BlockPos pos) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
        return player;
    }
}
