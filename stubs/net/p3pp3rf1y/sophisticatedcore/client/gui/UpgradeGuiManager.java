// Stand-in: Sophisticated Core's UpgradeGuiManager.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerBase;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerType;

public final class UpgradeGuiManager {
	private static final Map<UpgradeContainerType<?, ?>, ITabFactory<?>> TABS = new HashMap<>();

	public static <C> void registerTab(UpgradeContainerType<?, C> type, ITabFactory<C> factory) {
		TABS.put(type, factory);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static UpgradeSettingsTab<?> getTab(UpgradeContainerBase<?, ?> container, Position position, StorageScreenBase<?> screen) {
		return ((ITabFactory) TABS.get(container.getType())).create(container, position, screen);
	}

	public interface ITabFactory<C> {
		UpgradeSettingsTab<C> create(C container, Position position, StorageScreenBase<?> screen);
	}
}
