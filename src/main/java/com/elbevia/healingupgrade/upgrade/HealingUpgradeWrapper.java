/*
 * Wraps one installed healing upgrade stack: the constructor hands the storage, the stack and its
 * save callback to UpgradeWrapperBase, and getStorageWrapper returns the base class's
 * storageWrapper field to callers.
 */
package com.elbevia.healingupgrade.upgrade;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeWrapperBase;

public class HealingUpgradeWrapper extends UpgradeWrapperBase<HealingUpgradeWrapper, HealingUpgradeItem> {

	public HealingUpgradeWrapper(IStorageWrapper storageWrapper, class_1799 upgrade, Consumer<class_1799> upgradeSaveHandler) {
		super(storageWrapper, upgrade, upgradeSaveHandler);
	}

	public IStorageWrapper getStorageWrapper() {
		return storageWrapper;
	}
}
