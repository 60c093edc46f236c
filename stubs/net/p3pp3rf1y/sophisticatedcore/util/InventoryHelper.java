// Stand-in: Sophisticated Core's InventoryHelper.
package net.p3pp3rf1y.sophisticatedcore.util;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;

public final class InventoryHelper {
	public static class_1799 extractFromInventory(class_1792 item, int count, InventoryHandler inventory, boolean simulate) {
		int taken = 0;
		for (class_1799 stack : inventory.slots) {
			if (stack.method_7909() == item && taken < count) {
				int take = Math.min(count - taken, stack.method_7947());
				if (!simulate) {
					stack.method_7934(take);
				}
				taken += take;
			}
		}
		return new class_1799(item, taken);
	}
}
