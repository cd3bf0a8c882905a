/*
 * Tests the two hidden mob effects on server players and mobs, and the client-side record of
 * synced effects. Each test loads the mod and sets a new ClientLevel as the client's f_91073_, so
 * the expiry checks depend on game times the test sets. A player without
 * HiddenEffectPermissions.allow loses its effects. A permitted player is slowed by an attribute
 * value that ramps in, and is reported to viewers with the texture set and the remaining duration.
 */
package com.example.skincrt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.skincrt.client.HiddenEffectClientState;
import com.example.skincrt.registry.ModEffects;
import com.example.skincrt.registry.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HiddenEffectsTest {
    private final ServerLevel level = new ServerLevel(Blocks.f_50627_.m_49966_());
    private final ClientLevel clientLevel = new ClientLevel();

    @BeforeEach
    void load() {
        ModLoader.load(Dist.CLIENT);
        Minecraft.m_91087_().f_91073_ = clientLevel;
    }

    @Test
    void withoutPermissionEveryEffectIsLost() {
        ServerPlayer player = new ServerPlayer(level);
        player.addEffect(new MobEffectInstance(ModEffects.HIDDEN2.get(), 9600));
        // Besides HIDDEN2 the player also holds an unrelated effect, MobEffects.f_19607_. One tick
        // without permission strips both.
        player.addEffect(new MobEffectInstance(MobEffects.f_19607_, 9600));
        player.tick();
        assertFalse(player.m_21023_(MobEffects.f_19607_));
        assertFalse(player.m_21023_(ModEffects.HIDDEN2.get()));

        // The effect's own tick: a server player without permission loses everything, a mob keeps its effect.
        player.addEffect(new MobEffectInstance(MobEffects.f_19607_, 9600));
        // Calling HIDDEN1's m_6742_ directly on the unpermitted player also clears the other
        // effect, so the effect's own code does the stripping, not only the player's tick.
        ModEffects.HIDDEN1.get().m_6742_(player, 0);
        assertFalse(player.m_21023_(MobEffects.f_19607_));
        LivingEntity mimic = ModEntities.STONE_BLOCK.get().m_20615_(level);
        // A STONE_BLOCK mimic keeps HIDDEN1 through a tick, and its duration drops by one, from
        // 9600 to 9599.
        mimic.addEffect(new MobEffectInstance(ModEffects.HIDDEN1.get(), 9600));
        mimic.tick();
        assertEquals(9599, mimic.m_21124_(ModEffects.HIDDEN1.get()).m_19557_());
    }

    @Test
    void permittedPlayerSlowsDownAndIsSyncedToViewers() {
        ServerPlayer player = new ServerPlayer(level);
        // A second player is passed to m_6457_ so there is a viewer for the sync to reach.
        player.m_6457_(new ServerPlayer(level));
        HiddenEffectPermissions.allow(player);
        player.addEffect(new MobEffectInstance(ModEffects.HIDDEN1.get(), 9600));
        // The sync arrives at game time 1000. HiddenEffectClientState still returns the same entry
        // at 1030 and returns null at 1031, so a synced entry lasts 30 ticks past its arrival
        // unless a new sync comes.
        clientLevel.setGameTime(1000L);
        for (int tick = 0; tick < 121; tick++) {
            player.tick();
        }
        // The 121st tick saw 9480 ticks left: halfway through the 240-tick ramp.
        assertEquals(0.1D * (1.0D - 0.45D * 0.5D), player.m_21051_(Attributes.f_22279_).getValue(), 1.0E-9D);
        HiddenEffectClientState.SyncedHiddenEffect synced = HiddenEffectClientState.get(player.m_19879_());
        assertEquals("hidden1", synced.textureSet());
        assertEquals(9480, synced.duration());
        clientLevel.setGameTime(1030L);
        assertEquals(synced, HiddenEffectClientState.get(player.m_19879_()));
        clientLevel.setGameTime(1031L);
        assertNull(HiddenEffectClientState.get(player.m_19879_()));
    }

    @Test
    void removingTheEffectEndsSlowdownAndClearsViewersAtOnce() {
        ServerPlayer player = slowedPermittedPlayer(ModEffects.HIDDEN2.get(), 9000, "hidden2");
        // After m_21219_ the value is exactly 0.1 again and the entry is gone at once, without
        // waiting out the 30-tick expiry seen above.
        player.m_21219_();
        assertEquals(0.1D, player.m_21051_(Attributes.f_22279_).getValue(), 1.0E-9D);
        assertNull(HiddenEffectClientState.get(player.m_19879_()));
    }

    @Test
    void runningOutEndsSlowdownAndClearsViewersAtOnce() {
        ServerPlayer player = slowedPermittedPlayer(ModEffects.HIDDEN1.get(), 10, "hidden1");
        // The helper has already ticked once, so nine more ticks use up the 10-tick duration. The
        // slowdown and the viewer entry must end with the effect itself.
        for (int tick = 1; tick < 10; tick++) {
            player.tick();
        }
        assertFalse(player.m_21023_(ModEffects.HIDDEN1.get()));
        assertEquals(0.1D, player.m_21051_(Attributes.f_22279_).getValue(), 1.0E-9D);
        assertNull(HiddenEffectClientState.get(player.m_19879_()));
    }

    /**
     * Starts the effect on a permitted player and ticks once. This confirms the slowdown and the
     * sync have begun, so a later reset to 0.1 and null proves the end of the effect undid them.
     */
    private ServerPlayer slowedPermittedPlayer(MobEffect effect, int duration, String textureSet) {
        ServerPlayer player = new ServerPlayer(level);
        HiddenEffectPermissions.allow(player);
        player.addEffect(new MobEffectInstance(effect, duration));
        player.tick();
        assertTrue(player.m_21051_(Attributes.f_22279_).getValue() < 0.1D);
        assertEquals(textureSet, HiddenEffectClientState.get(player.m_19879_()).textureSet());
        return player;
    }
}
