package com.elbevia.healingupgrade.heal;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.block.entity.HealingMachineBlockEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.util.PlayerExtensionsKt;
import com.elbevia.healingupgrade.HealingUpgradeMod;
import com.elbevia.healingupgrade.config.HealingUpgradeConfig;
import com.elbevia.healingupgrade.network.CooldownSyncPayload;
import com.elbevia.healingupgrade.upgrade.HealingUpgradeContainer;
import com.elbevia.healingupgrade.util.TimeFormat;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.p3pp3rf1y.sophisticatedbackpacks.common.gui.BackpackContainer;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.util.InventoryHelper;

/**
 * La operación de curación del equipo: todas las comprobaciones (autoría, combate, cooldown y
 * coste) se hacen aquí, en el servidor. El coste opcional ({@code cost.enabled}) se descuenta de
 * la mochila con {@code InventoryHelper.extractFromInventory}: primero se simula la extracción y
 * solo se confirma si hay suficiente.
 */
public final class PartyHealService {

  /**
   * Maps a player's UUID to the absolute server tick at which their cooldown ends. Entries are
   * only removed by clearCooldowns(); an expired entry just reads as 0.
   */
  private static final Map<UUID, Integer> COOLDOWN_UNTIL = new ConcurrentHashMap<>();

  private PartyHealService() {}

  /** Limpia los cooldowns de todos los jugadores. */
  public static void clearCooldowns() {
    COOLDOWN_UNTIL.clear();
  }

  /** Ticks de cooldown restantes para el jugador (0 = listo). */
  public static int remainingTicks(class_3222 player) {
    Integer until = COOLDOWN_UNTIL.get(player.method_5667());
    // Clamped so that an expired entry gives 0 (end 12000, now 12500 → 0).
    return until == null ? 0 : Math.max(0, until - player.field_13995.method_3780());
  }

  /** Sincroniza el tiempo restante de cooldown al cliente, para que el botón lo muestre. */
  public static void syncCooldown(class_3222 player) {
    // Only sent to clients that registered this payload type.
    if (ServerPlayNetworking.canSend(player, CooldownSyncPayload.TYPE)) {
      ServerPlayNetworking.send(player, new CooldownSyncPayload(remainingTicks(player)));
    }
  }

  /**
   * Intenta curar el equipo. La comprobación de autoría va primero: el contenedor tiene que
   * pertenecer a la mochila que el jugador tiene abierta.
   */
  public static void tryHeal(class_3222 player, HealingUpgradeContainer container) {
    HealingUpgradeConfig config = HealingUpgradeConfig.get();

    // Ownership goes first so that no other check, message or cost extraction runs for a container
    // outside the player's open backpack.
    if (!isOwnerOfOpenBackpack(player, container, config)) {
      fail(player, "not_owner");
      return;
    }
    if (!config.allowInBattle && PlayerExtensionsKt.isInBattle(player)) {
      fail(player, "in_battle");
      return;
    }
    if (HealingMachineBlockEntity.Companion.isUsingHealer(player)) {
      fail(player, "machine_in_use");
      return;
    }

    PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(player);
    if (party.occupied() == 0) {
      fail(player, "no_pokemon");
      return;
    }
    if (!needsHealing(party)) {
      fail(player, "already_healed");
      return;
    }

    // The cooldown end is computed from this tick. A cooldown of 600 s sets an end of now + 12000.
    int now = player.field_13995.method_3780();
    int remaining = remainingTicks(player);
    if (remaining > 0) {
      // Rounds up to whole seconds, so 21 ticks show as 2 s and the message never reads 0 while
      // healing is still blocked.
      fail(player, "cooldown", TimeFormat.minutesSeconds((remaining + 19) / 20));
      return;
    }

    InventoryHandler inventory = container.getUpgradeWrapper()
        .getStorageWrapper().getInventoryHandler();

    class_1792 costItem = null;
    if (config.cost.enabled) {
      Optional<class_1792> resolved = resolveCostItem(config.cost.item);
      if (resolved.isEmpty()) {
        HealingUpgradeMod.LOGGER.warn("cost.item '{}' no es un item valido en config/healingupgrade.json", config.cost.item);
        fail(player, "bad_config");
        return;
      }
      costItem = resolved.get();
      // A simulated extraction (true) that removes nothing. The returned stack's count says how
      // many could be taken.
      int available = InventoryHelper.extractFromInventory(costItem, config.cost.count, inventory, true).method_7947();
      if (available < config.cost.count) {
        fail(player, "missing_cost", config.cost.count, costItem.method_7848());
        return;
      }
    }

    // costItem is non-null only when the cost is enabled and the simulation found enough. The real
    // extraction happens only after every check has passed.
    if (costItem != null) {
      InventoryHelper.extractFromInventory(costItem, config.cost.count, inventory, false);
    }

    party.heal();
    // With a cooldown of 0, no entry is stored, so the next use is not blocked.
    if (config.cooldownSeconds > 0) {
      COOLDOWN_UNTIL.put(player.method_5667(), now + config.cooldownSeconds * 20);
    }
    if (config.playEffects) {
      playEffects(player);
    }
    player.method_43496(class_2561.method_43471("healingupgrade.message.healed").method_27692(class_124.field_1060));
  }

  /**
   * ¿El jugador tiene abierta una mochila propia que contiene este upgrade? Requiere un
   * {@code BackpackContainer} abierto cuyo conjunto de upgrades incluya este contenedor. Las
   * mochilas colocadas solo valen si {@code allowPlacedBackpacks} está activo; las de otro jugador
   * nunca.
   */
  private static boolean isOwnerOfOpenBackpack(class_3222 player, HealingUpgradeContainer container, HealingUpgradeConfig config) {
    // The menu the player has open must be a backpack menu, and its upgrades must include this
    // exact container.
    if (!(player.field_7512 instanceof BackpackContainer backpackMenu)) {
      return false;
    }
    if (!backpackMenu.getUpgradeContainers().containsValue(container)) {
      return false;
    }
    return switch (backpackMenu.getBackpackContext().getType()) {
      case ITEM_BACKPACK, ITEM_SUB_BACKPACK -> true;
      case BLOCK_BACKPACK, BLOCK_SUB_BACKPACK -> config.allowPlacedBackpacks;
      // Another player's backpack is always refused, whatever allowPlacedBackpacks says.
      case ANOTHER_PLAYER_BACKPACK, ANOTHER_PLAYER_SUB_BACKPACK -> false;
    };
  }

  /** ¿Hay al menos un Pokémon del equipo que {@code canBeHealed()}? */
  private static boolean needsHealing(PlayerPartyStore party) {
    for (Pokemon pokemon : party) {
      if (pokemon.canBeHealed()) {
        return true;
      }
    }
    return false;
  }

  private static Optional<class_1792> resolveCostItem(String id) {
    class_2960 location = class_2960.method_12829(id);
    if (location == null) {
      return Optional.empty();
    }
    // The item compared against is rejected as well, so the id must name another registered item.
    return class_7923.field_41178.method_17966(location).filter(item -> item != class_1802.field_8162);
  }

  private static void playEffects(class_3222 player) {
    class_3218 level = player.method_51469();
    level.method_43128(
        null, player.method_23317(), player.method_23318(), player.method_23321(),
        CobblemonSounds.HEALING_MACHINE_ACTIVE,
        class_3419.field_15248, 1.0F, 1.0F);
    level.method_14199(
        class_2398.field_11201,
        player.method_23317(), player.method_23318() + 1.2, player.method_23321(),
        6, 0.5, 0.4, 0.5, 0.05);
    level.method_14199(
        class_2398.field_11211,
        player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
        12, 0.6, 0.6, 0.6, 0.1);
  }

  /**
   * args fill the translation's placeholders. Failures are red, while success is green.
   */
  private static void fail(class_3222 player, String reason, Object... args) {
    player.method_43496(
        class_2561.method_43469("healingupgrade.message." + reason, args)
            .method_27692(class_124.field_1061));
  }
}
