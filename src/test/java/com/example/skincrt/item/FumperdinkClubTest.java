/*
 * Posts left clicks on empty air for a server player standing among three mob targets, then checks
 * what the club does. While another item is held, nothing happens. With the club, each target in
 * reach is pushed, and the swing makes one sound, costs one point of damage and starts a cooldown.
 * After that nothing happens again until 30 ticks of player updates have passed.
 */
package com.example.skincrt.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.skincrt.registry.ModEntities;
import com.example.skincrt.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class FumperdinkClubTest {
    @Test
    void swingAtAirPushesEveryoneNearbyOnceThenCoolsDown() {
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel(Blocks.f_50627_.m_49966_());
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        // The Minecraft instance is shared, so each run links it to the player made here before
        // any swing is posted.
        Minecraft.m_91087_().serverPlayer = player;
        LivingEntity east = mimicAt(level, 3.0D);
        LivingEntity onPlayer = mimicAt(level, 0.0D);
        LivingEntity far = mimicAt(level, 8.0D);

        // Another item in the main hand: the client sends nothing.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.STONE_BALL.get()));
        swing(player);
        assertEquals(Vec3.ZERO, east.m_20184_());
        assertTrue(level.sounds.isEmpty());

        ItemStack club = new ItemStack(ModItems.FUMPERDINK_CLUB.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, club);
        swing(player);
        // The target 3 blocks east must be pushed straight away from the player, 1.05 out and 0.45
        // up. The one at 8 gets nothing, so the reach lies between the two.
        assertPush(1.05D, 0.45D, 0.0D, east);
        // Standing on the player, it goes along the player's look (yaw 0 looks along +z).
        assertPush(0.0D, 0.45D, 1.05D, onPlayer);
        assertEquals(Vec3.ZERO, far.m_20184_());
        assertEquals(Vec3.ZERO, player.m_20184_());
        assertEquals(SoundEvents.f_215771_, level.sounds.get(0).sound());
        assertEquals(1, club.getDamageValue());
        assertTrue(player.m_36335_().m_41519_(club.m_41720_()));

        // During the cooldown a second swing changes nothing.
        swing(player);
        // The velocity must still equal the first push, not twice it, so a swing during the
        // cooldown adds no motion.
        assertPush(1.05D, 0.45D, 0.0D, east);
        assertEquals(1, club.getDamageValue());
        assertEquals(1, level.sounds.size());

        // Thirty updates must be enough to end the cooldown the first swing started.
        for (int tick = 0; tick < 30; tick++) {
            player.tick();
        }
        assertFalse(player.m_36335_().m_41519_(club.m_41720_()));
    }

    private static void swing(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
    }

    private static LivingEntity mimicAt(ServerLevel level, double x) {
        LivingEntity mimic = ModEntities.COAL_ORE.get().m_20615_(level);
        // Every target sits on the x axis at height 0, so x alone sets its distance from the
        // player, who the onPlayer case shows stands at the origin.
        mimic.m_6034_(x, 0.0D, 0.0D);
        level.m_7967_(mimic);
        return mimic;
    }

    private static void assertPush(double x, double y, double z, LivingEntity entity) {
        Vec3 push = entity.m_20184_();
        assertEquals(x, push.f_82479_, 1.0E-9D);
        assertEquals(y, push.f_82480_, 1.0E-9D);
        assertEquals(z, push.f_82481_, 1.0E-9D);
        // Besides the velocity, f_19864_ must be set on each pushed entity.
        assertTrue(entity.f_19864_);
    }
}
