/*
 * Implements a club item whose static fumpMiss action, given a player and a hand, pushes every
 * other living entity found in a box around the player and then passes COOLDOWN_TICKS to the
 * player's m_36335_ tracker for the club's item. The action stops at once when the held stack's
 * item is not a club or when m_41519_ on that tracker already reports the item. The pushes, the
 * sound and the stack damage run only while the level's f_46443_ flag is false; the final m_41524_
 * call runs either way.
 */
package com.example.skincrt.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class FumperdinkClubItem extends Item {
    /**
     * Thirty ticks, handed to m_41524_ at the end of every fumpMiss call that gets past the early
     * return.
     */
    private static final int COOLDOWN_TICKS = 30;
    /**
     * Grows the player's m_20191_ box through m_82400_, which sizes the m_45976_ entity search.
     */
    private static final double RANGE = 5.0D;

    public FumperdinkClubItem(Properties properties) {
        super(properties);
    }

    public static void fumpMiss(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!(stack.m_41720_() instanceof FumperdinkClubItem) || player.m_36335_().m_41519_(stack.m_41720_())) {
            return;
        }

        Level level = player.f_19853_;
        if (!level.f_46443_) {
            Vec3 source = player.m_20182_();
            for (LivingEntity entity : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(RANGE))) {
                // The player itself, and any entity whose m_7307_ returns true for the player,
                // receive no push.
                if (entity == player || entity.m_7307_(player)) {
                    continue;
                }

                Vec3 push = entity.m_20182_().m_82546_(source);
                // Below 0.01 the offset from the player is swapped for the player's m_20154_
                // vector before the scaling below.
                if (push.m_82556_() < 0.01D) {
                    push = player.m_20154_();
                }
                // Every push is the m_82541_ result scaled by 1.05, plus a fixed 0.45 on the
                // second component.
                push = push.m_82541_().m_82490_(1.05D).m_82520_(0.0D, 0.45D, 0.0D);
                entity.m_5997_(push.f_82479_, push.f_82480_, push.f_82481_);
                entity.f_19864_ = true;
            }

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_215771_, player.m_5720_(), 0.8F, 1.4F);
            // One point of m_41622_ per action, not per entity hit; the callback runs m_21190_ for
            // the same hand.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        }

        // Sits outside the f_46443_ check, so both sides record the tracker entry.
        player.m_36335_().m_41524_(stack.m_41720_(), COOLDOWN_TICKS);
    }
}
