// Stand-in: Sophisticated Core's UpgradeContainerType.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import net.minecraft.class_1657;

public class UpgradeContainerType<W, C> {
	private final IFactory<W, C> factory;

	public UpgradeContainerType(IFactory<W, C> factory) {
		this.factory = factory;
	}

	public C create(class_1657 player, int upgradeContainerId, W wrapper) {
		return factory.create(player, upgradeContainerId, wrapper, this);
	}

	public interface IFactory<W, C> {
		C create(class_1657 player, int upgradeContainerId, W wrapper, UpgradeContainerType<W, C> containerType);
	}
}
