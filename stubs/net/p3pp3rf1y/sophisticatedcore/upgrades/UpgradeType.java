// Stand-in: Sophisticated Core's UpgradeType.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public class UpgradeType<W> {
	private final IFactory<W> factory;

	public UpgradeType(IFactory<W> factory) {
		this.factory = factory;
	}

	public W create(IStorageWrapper storageWrapper, class_1799 upgrade, Consumer<class_1799> upgradeSaveHandler) {
		return factory.create(storageWrapper, upgrade, upgradeSaveHandler);
	}

	public interface IFactory<W> {
		W create(IStorageWrapper storageWrapper, class_1799 upgrade, Consumer<class_1799> upgradeSaveHandler);
	}
}
