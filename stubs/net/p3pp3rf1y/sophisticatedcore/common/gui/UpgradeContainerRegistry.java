// Stand-in: Sophisticated Core's UpgradeContainerRegistry.
package net.p3pp3rf1y.sophisticatedcore.common.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class UpgradeContainerRegistry {
	private static final Map<class_2960, UpgradeContainerType<?, ?>> TYPES = new HashMap<>();

	public static void register(class_2960 upgradeName, UpgradeContainerType<?, ?> containerType) {
		TYPES.put(upgradeName, containerType);
	}

	public static UpgradeContainerType<?, ?> get(class_2960 upgradeName) {
		return TYPES.get(upgradeName);
	}
}
