// Stand-in: Sophisticated Core's IUpgradeItem.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public interface IUpgradeItem {
	record UpgradeConflictDefinition() {
	}
}
