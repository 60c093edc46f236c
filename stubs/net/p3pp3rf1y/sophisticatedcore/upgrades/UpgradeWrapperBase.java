// Stand-in: Sophisticated Core's UpgradeWrapperBase.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public abstract class UpgradeWrapperBase<W, T> {
	protected final IStorageWrapper storageWrapper;

	protected UpgradeWrapperBase(IStorageWrapper storageWrapper, class_1799 upgrade, Consumer<class_1799> upgradeSaveHandler) {
		// Upgrade stack and save handler are dropped; the mod keeps both.
		this.storageWrapper = storageWrapper;
	}
}
