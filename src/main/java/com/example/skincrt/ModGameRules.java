/*
 * Defines the boolean game rule "kiwismodHiddenEffects" in the PLAYER category, with default
 * false, and registers it when the class initializes.
 */
package com.example.skincrt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.world.level.GameRules;

public final class ModGameRules {
   public static final GameRules.Key<GameRules.BooleanValue> HIDDEN_EFFECTS_ENABLED = GameRules.m_46189_("kiwismodHiddenEffects", GameRules.Category.PLAYER, createBooleanRule(false));

   private ModGameRules() {
   }

   /**
    * Has no body: calling it forces class initialization, which runs the HIDDEN_EFFECTS_ENABLED
    * initializer.
    */
   public static void init() {
   }

   // BooleanValue.create is not public, so it is called reflectively
   private static GameRules.Type<GameRules.BooleanValue> createBooleanRule(boolean defaultValue) {
      try {
         Method create = GameRules.BooleanValue.class.getDeclaredMethod("m_46250_", boolean.class);
         create.setAccessible(true);
         return (GameRules.Type<GameRules.BooleanValue>)create.invoke(null, defaultValue);
      } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException exception) {
         // Any reflective failure becomes an IllegalStateException thrown during static
         // initialization, so the class fails to load rather than going on without a rule type.
         throw new IllegalStateException("Could not create kiwismodHiddenEffects gamerule", exception);
      }
   }
}
