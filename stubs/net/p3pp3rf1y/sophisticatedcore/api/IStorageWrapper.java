// Stand-in: Sophisticated Core's IStorageWrapper.
package net.p3pp3rf1y.sophisticatedcore.api;

import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;

/**
 * Only inventory access; the mod's interface has many more methods.
 */
public interface IStorageWrapper {
	InventoryHandler getInventoryHandler();
}
