/*
 * Relays menu button presses from the client to the server. requestHeal and requestCooldown each
 * send a tag holding one flag key, and handlePacket maps that key to PartyHealService calls for a
 * class_3222 player.
 */
package com.elbevia.healingupgrade.upgrade;

import com.elbevia.healingupgrade.heal.PartyHealService;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

public class HealingUpgradeContainer extends UpgradeContainerBase<HealingUpgradeWrapper, HealingUpgradeContainer> {

	private static final String DATA_HEAL = "healParty";
	private static final String DATA_REQUEST_COOLDOWN = "requestCooldown";

	public HealingUpgradeContainer(class_1657 player, int upgradeContainerId, HealingUpgradeWrapper upgradeWrapper,
			UpgradeContainerType<HealingUpgradeWrapper, HealingUpgradeContainer> type) {
		super(player, upgradeContainerId, upgradeWrapper, type);
	}

	public void requestHeal() {
		sendFlagToServer(DATA_HEAL);
	}

	public void requestCooldown() {
		sendFlagToServer(DATA_REQUEST_COOLDOWN);
	}

	/**
	 * Only the key matters to handlePacket; the true value stored with it is never read.
	 */
	private void sendFlagToServer(String flag) {
		sendDataToServer(() -> {
			class_2487 tag = new class_2487();
			tag.method_10556(flag, true);
			return tag;
		});
	}

	@Override
	public void handlePacket(class_2487 data) {
		// Data arriving for any other player type is ignored.
		if (!(player instanceof class_3222 serverPlayer)) {
			return;
		}

		// Heal takes precedence if both keys are present, and the cooldown is resynced after every
		// heal attempt.
		if (data.method_10545(DATA_HEAL)) {
			PartyHealService.tryHeal(serverPlayer, this);
			PartyHealService.syncCooldown(serverPlayer);
		} else if (data.method_10545(DATA_REQUEST_COOLDOWN)) {
			PartyHealService.syncCooldown(serverPlayer);
		}
	}
}
