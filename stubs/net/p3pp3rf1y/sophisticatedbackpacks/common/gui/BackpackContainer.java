// Stand-in: Sophisticated Backpacks' BackpackContainer.
package net.p3pp3rf1y.sophisticatedbackpacks.common.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_7923;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;

public class BackpackContainer extends class_1703 {
	private final Map<Integer, UpgradeContainerBase<?, ?>> upgradeContainers = new LinkedHashMap<>();
	private final BackpackContext backpackContext;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public BackpackContainer(class_1657 player, BackpackWrapper backpack, BackpackContext backpackContext) {
		this.backpackContext = backpackContext;
		for (class_1799 upgrade : backpack.upgrades) {
			// The save handler does nothing, so changes to an upgrade's stack are not written back
			// as in the mod.
			Object wrapper = ((UpgradeItemBase<?>) upgrade.method_7909()).getType().create(backpack, upgrade, stack -> { });
			UpgradeContainerType type = UpgradeContainerRegistry.get(class_7923.field_41178.method_10221(upgrade.method_7909()));
			int id = upgradeContainers.size();
			upgradeContainers.put(id, (UpgradeContainerBase<?, ?>) type.create(player, id, wrapper));
		}
	}

	public Map<Integer, UpgradeContainerBase<?, ?>> getUpgradeContainers() {
		return upgradeContainers;
	}

	public BackpackContext getBackpackContext() {
		return backpackContext;
	}
}
