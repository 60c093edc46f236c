/*
 * Builds the upgrade's settings tab around a single HealButton whose click asks the container for
 * a heal. On opening, the tab also requests the current cooldown, so the button's countdown starts
 * correct.
 */
package com.elbevia.healingupgrade.client;

import com.elbevia.healingupgrade.upgrade.HealingUpgradeContainer;

import net.minecraft.class_2561;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeSettingsTab;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Dimension;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

/**
 * 已安装治愈升级时控制界面上的标签页,内含单个治愈按钮。
 */
public class HealingUpgradeTab extends UpgradeSettingsTab<HealingUpgradeContainer> {
	public HealingUpgradeTab(HealingUpgradeContainer upgradeContainer, Position position, StorageScreenBase<?> screen) {
		super(upgradeContainer, position, screen,
				class_2561.method_43471("gui.healingupgrade.upgrades.healing"),
				class_2561.method_43471("gui.healingupgrade.upgrades.healing.tooltip"));

		// 102 wide is the 90 px button plus 6 px on each side, matching the button's x+6; 48 tall
		// is 24 px above the button, its 16 px, and 8 px below.
		openTabDimension = new Dimension(HealButton.WIDTH + 12, HealButton.HEIGHT + 32);

		addHideableChild(new HealButton(
				new Position(x + 6, y + 24),
				class_2561.method_43471("gui.healingupgrade.button.heal"),
				class_2561.method_43471("gui.healingupgrade.button.heal.tooltip"),
				button -> getContainer().requestHeal()));

		// 请求服务端同步当前治愈 CD,打开背包时按钮即显示正确剩余时间
		upgradeContainer.requestCooldown();
	}

	/**
	 * Intentionally empty, because the tab holds no slots to move.
	 */
	protected void moveSlotsToTab() {
		// 无额外槽位
	}
}
