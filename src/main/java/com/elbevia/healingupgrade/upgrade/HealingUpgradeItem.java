/*
 * Defines the healing upgrade item, whose type creates HealingUpgradeWrapper instances through the
 * wrapper's constructor; it declares no conflicts with other upgrades.
 */
package com.elbevia.healingupgrade.upgrade;

import java.util.List;

import net.minecraft.class_2960;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;

import org.jetbrains.annotations.Nullable;

public class HealingUpgradeItem extends UpgradeItemBase<HealingUpgradeWrapper> {

	private static final UpgradeType<HealingUpgradeWrapper> TYPE = new UpgradeType<>(HealingUpgradeWrapper::new);

	/**
	 * Allows one copy in the storage type named "backpack" and none in any other type, while group
	 * limits are left uncapped.
	 */
	private static final IUpgradeCountLimitConfig LIMITS = new IUpgradeCountLimitConfig() {
		@Override
		public int getMaxUpgradesPerStorage(String storageType, @Nullable class_2960 upgradeRegistryName) {
			// For example, "backpack" yields 1, while any other string, including null, yields 0,
			// because equals is called on the literal.
			return "backpack".equals(storageType) ? 1 : 0;
		}

		@Override
		public int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup) {
			return Integer.MAX_VALUE;
		}
	};

	public HealingUpgradeItem() {
		super(LIMITS);
	}

	@Override
	public UpgradeType<HealingUpgradeWrapper> getType() {
		return TYPE;
	}

	@Override
	public List<IUpgradeItem.UpgradeConflictDefinition> getUpgradeConflicts() {
		return List.of();
	}
}
