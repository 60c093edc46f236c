// Stand-in: Sophisticated Backpacks' BackpackWrapper.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;

public class BackpackWrapper implements IStorageWrapper {
	public final List<class_1799> upgrades = new ArrayList<>();
	private final InventoryHandler inventory = new InventoryHandler();

	@Override
	public InventoryHandler getInventoryHandler() {
		return inventory;
	}

	public boolean installUpgrade(class_1799 upgrade) {
		UpgradeItemBase<?> item = (UpgradeItemBase<?>) upgrade.method_7909();
		long installed = upgrades.stream().filter(stack -> stack.method_7909() == item).count();
		return installed < item.getUpgradesPerStorage("backpack") && upgrades.add(upgrade);
	}
}
