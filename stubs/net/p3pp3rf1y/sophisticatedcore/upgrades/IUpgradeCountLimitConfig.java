// Stand-in: Sophisticated Core's IUpgradeCountLimitConfig.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import net.minecraft.class_2960;

public interface IUpgradeCountLimitConfig {
	int getMaxUpgradesPerStorage(String storageType, class_2960 upgradeRegistryName);

	int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup);
}
