// Stand-in: Sophisticated Core's UpgradeContainerBase; one process: sent data comes back here.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.function.Supplier;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public abstract class UpgradeContainerBase<W, C> {
	protected final class_1657 player;
	private final W upgradeWrapper;
	private final UpgradeContainerType<W, C> type;

	protected UpgradeContainerBase(class_1657 player, int upgradeContainerId, W upgradeWrapper, UpgradeContainerType<W, C> type) {
		this.player = player;
		this.upgradeWrapper = upgradeWrapper;
		this.type = type;
	}

	public W getUpgradeWrapper() {
		return upgradeWrapper;
	}

	public UpgradeContainerType<W, C> getType() {
		return type;
	}

	protected void sendDataToServer(Supplier<class_2487> supplyData) {
		handlePacket(supplyData.get());
	}

	public abstract void handlePacket(class_2487 data);
}
