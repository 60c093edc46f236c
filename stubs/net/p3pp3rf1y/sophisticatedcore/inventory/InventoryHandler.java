// Stand-in: Sophisticated Core's InventoryHandler.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;

public class InventoryHandler {
	/**
	 * A plain growable list here, not fixed slots.
	 */
	public final List<class_1799> slots = new ArrayList<>();
}
