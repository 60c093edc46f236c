/*
 * Sets up the mod once at startup, in a fixed order: it loads the config, registers the upgrade
 * item and the custom recipe serializer, then registers the cooldown payload and the upgrade
 * container type. It then hooks the Sophisticated Backpacks creative tab, a server-stop cleanup
 * and a reload command. The item id is shared between item registration and container
 * registration, and the same container type is what the client side attaches its tab to.
 */
package com.elbevia.healingupgrade;

import com.elbevia.healingupgrade.config.HealingUpgradeConfig;
import com.elbevia.healingupgrade.heal.PartyHealService;
import com.elbevia.healingupgrade.network.CooldownSyncPayload;
import com.elbevia.healingupgrade.recipe.ConfigShapedRecipeSerializer;
import com.elbevia.healingupgrade.upgrade.HealingUpgradeContainer;
import com.elbevia.healingupgrade.upgrade.HealingUpgradeItem;
import com.elbevia.healingupgrade.upgrade.HealingUpgradeWrapper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 治愈升级模组入口。注册升级物品、自定义配方序列化器、网络包、容器类型、重载命令,
 * 并将升级放进精妙背包创造标签页中锻造升级之后的位置。
 */
public class HealingUpgradeMod implements ModInitializer {
	public static final String MOD_ID = "healingupgrade";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * One id serves as both the item's registry key and the container type's key in
	 * UpgradeContainerRegistry, so the two stay paired.
	 */
	public static final class_2960 HEALING_UPGRADE_ID = id("healing_upgrade");

	private static final class_5321<class_1761> SB_CREATIVE_TAB = class_5321.method_29179(
			class_7924.field_44688,
			class_2960.method_60655("sophisticatedbackpacks", "main"));

	/**
	 * Stays null until onInitialize runs and is then set from the value returned by registration;
	 * the creative-tab callback reads it later.
	 */
	public static HealingUpgradeItem HEALING_UPGRADE;
	/**
	 * The factory builds a fresh HealingUpgradeContainer each time the upgrade's container is
	 * opened; HealingUpgradeClient registers its tab against this same instance.
	 */
	public static final UpgradeContainerType<HealingUpgradeWrapper, HealingUpgradeContainer> HEALING_TYPE =
			new UpgradeContainerType<>(
					(player, upgradeContainerId, wrapper, containerType) ->
							new HealingUpgradeContainer(player, upgradeContainerId, wrapper, containerType));

	@Override
	public void onInitialize() {
		HealingUpgradeConfig.load();

		HEALING_UPGRADE = class_2378.method_10230(class_7923.field_41178, HEALING_UPGRADE_ID, new HealingUpgradeItem());
		class_2378.method_10230(class_7923.field_41189, id("config_shaped"), ConfigShapedRecipeSerializer.INSTANCE);

		// Registered for server-to-client only; HealingUpgradeClient installs the matching
		// receiver for this TYPE.
		PayloadTypeRegistry.playS2C().register(CooldownSyncPayload.TYPE, CooldownSyncPayload.STREAM_CODEC);
		UpgradeContainerRegistry.register(HEALING_UPGRADE_ID, HEALING_TYPE);

		// 按注册表 ID 取精妙背包的锻造升级,将治愈升级插在其后
		ItemGroupEvents.modifyEntriesEvent(SB_CREATIVE_TAB).register(entries -> {
			// Looked up by id at the time the tab entries are built, so the upgrade lands right
			// after the smithing upgrade rather than at the end of the tab.
			class_1792 smithing = class_7923.field_41178.method_10223(
					class_2960.method_60655("sophisticatedbackpacks", "smithing_upgrade"));
			entries.addAfter(smithing, HEALING_UPGRADE);
		});

		// PartyHealService's cooldowns are cleared on every server stop, so a later server started
		// in the same process does not start with old entries.
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> PartyHealService.clearCooldowns());

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247(MOD_ID)
						.requires(src -> src.method_9259(2))
						.then(class_2170.method_9247("reload").executes(ctx -> {
							// Re-runs the same load as startup, so edits to the config take effect
							// without a restart; the command is gated by the method_9259(2) check
							// above.
							HealingUpgradeConfig.load();
							ctx.getSource().method_9226(() -> class_2561.method_43471("healingupgrade.command.reloaded"), true);
							// Returning 1 reports a single successful execution to the command
							// dispatcher.
							return 1;
						}))));
	}

	/**
	 * Builds an id from MOD_ID and the given path, in the same way the sophisticatedbackpacks ids
	 * above are built; for example, id("config_shaped") names the recipe serializer.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
