/*
 * Unlocks the hidden effects for a player who right-clicks the HIDDEN_ACTIVATOR block on the
 * server while holding FUMPERDINK_HORN in the hand used, with the block ringed on four sides by
 * Blocks.f_50723_. Success calls HiddenEffectPermissions.allow, which HiddenEffectEvents later
 * checks through canUse, and shows 18 particles above the block.
 */
package com.example.skincrt.event;

import com.example.skincrt.HiddenEffectPermissions;
import com.example.skincrt.registry.ModBlocks;
import com.example.skincrt.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kiwismod")
public final class HiddenActivatorEvents {
  private HiddenActivatorEvents() {
  }

  @SubscribeEvent
  public static void onActivatorRightClicked(PlayerInteractEvent.RightClickBlock event) {
    if (!(event.getLevel() instanceof ServerLevel level)
        || !(event.getEntity() instanceof ServerPlayer player)) {
      return;
    }

    BlockPos pos = event.getPos();
    // The clicked block is checked first, so unrelated right-clicks exit before the held item and
    // neighbours are read.
    if (!level.m_8055_(pos).m_60713_(ModBlocks.HIDDEN_ACTIVATOR.get())) {
      return;
    }

    // Uses the stack in the hand that fired this event.
    ItemStack stack = player.m_21120_(event.getHand());
    if (!stack.m_150930_(ModItems.FUMPERDINK_HORN.get()) || !isCryingObsidianPlus(level, pos)) {
      return;
    }

    // Nothing is used up and the event is not cancelled, so each repeat click calls allow again.
    HiddenEffectPermissions.allow(player);
    level.m_8767_(
        ParticleTypes.f_123748_,
        pos.m_123341_() + 0.5D,
        pos.m_123342_() + 1.1D,
        pos.m_123343_() + 0.5D,
        18,
        0.35D,
        0.35D,
        0.35D,
        0.02D);
  }

  // True when all four horizontal neighbours are crying obsidian.
  private static boolean isCryingObsidianPlus(ServerLevel level, BlockPos center) {
    // Diagonal blocks and the blocks above and below are not checked.
    for (Direction direction : Direction.Plane.HORIZONTAL) {
      if (!level.m_8055_(center.m_121945_(direction)).m_60713_(Blocks.f_50723_)) {
        return false;
      }
    }
    return true;
  }
}
