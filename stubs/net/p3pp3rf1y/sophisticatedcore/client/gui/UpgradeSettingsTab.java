// Stand-in: Sophisticated Core's UpgradeSettingsTab.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Dimension;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

public abstract class UpgradeSettingsTab<C> {
	public final List<ButtonBase> hideableChildren = new ArrayList<>();
	protected int x;
	protected int y;
	protected Dimension openTabDimension;
	private final C container;

	/**
	 * Screen, label and closed tooltip are ignored; the mod's tab uses them to draw itself.
	 */
	protected UpgradeSettingsTab(C container, Position position, StorageScreenBase<?> screen, class_2561 tabLabel, class_2561 closedTooltip) {
		this.container = container;
		x = position.x();
		y = position.y();
	}

	protected void addHideableChild(ButtonBase widget) {
		hideableChildren.add(widget);
	}

	protected C getContainer() {
		return container;
	}

	protected abstract void moveSlotsToTab();
}
