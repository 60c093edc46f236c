/*
 * Client setup: attaches HealingUpgradeTab to the shared container type and installs a receiver
 * that stores each cooldown packet's remaining ticks in ClientCooldown, which HealButton reads.
 */
package com.elbevia.healingupgrade.client;

import com.elbevia.healingupgrade.HealingUpgradeMod;
import com.elbevia.healingupgrade.network.CooldownSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;

/**
 * 客户端入口:注册治愈标签页,以及 CD 同步包与冷却客户端缓存。
 */
public class HealingUpgradeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		UpgradeGuiManager.registerTab(HealingUpgradeMod.HEALING_TYPE, HealingUpgradeTab::new);

		// Every sync overwrites the cached end time, so the latest packet always wins.
		ClientPlayNetworking.registerGlobalReceiver(CooldownSyncPayload.TYPE,
				(payload, context) -> ClientCooldown.set(payload.remainingTicks()));
		// 断开连接时清掉缓存的 CD
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientCooldown.reset());
	}
}
