/*
 * Carries one value, the player's remaining cooldown in ticks, to the client.
 * PartyHealService.syncCooldown sends it only when the client can receive this TYPE, so the button
 * can show the wait.
 */
package com.elbevia.healingupgrade.network;

import com.elbevia.healingupgrade.HealingUpgradeMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CooldownSyncPayload(int remainingTicks) implements class_8710 {

  public static final class_8710.class_9154<CooldownSyncPayload> TYPE =
      new class_8710.class_9154<>(HealingUpgradeMod.id("cooldown_sync"));

  /**
   * Reads and writes the single remainingTicks field with one codec, building the record with its
   * constructor and reading it back with its accessor.
   */
  public static final class_9139<ByteBuf, CooldownSyncPayload> STREAM_CODEC =
      class_9135.field_48550.method_56432(CooldownSyncPayload::new, CooldownSyncPayload::remainingTicks);

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return TYPE;
  }
}
