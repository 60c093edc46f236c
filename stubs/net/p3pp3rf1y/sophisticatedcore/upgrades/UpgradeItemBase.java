// Stand-in: Sophisticated Core's UpgradeItemBase.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

public abstract class UpgradeItemBase<W> extends class_1792 {
	private final IUpgradeCountLimitConfig upgradeTypeLimitConfig;

	protected UpgradeItemBase(IUpgradeCountLimitConfig upgradeTypeLimitConfig) {
		this.upgradeTypeLimitConfig = upgradeTypeLimitConfig;
	}

	public abstract UpgradeType<W> getType();

	public abstract List<IUpgradeItem.UpgradeConflictDefinition> getUpgradeConflicts();

	public int getUpgradesPerStorage(String storageType) {
		return upgradeTypeLimitConfig.getMaxUpgradesPerStorage(storageType, class_7923.field_41178.method_10221(this));
	}
}
