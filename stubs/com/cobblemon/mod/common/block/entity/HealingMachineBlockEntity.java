// Stand-in: Cobblemon's HealingMachineBlockEntity.
package com.cobblemon.mod.common.block.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3222;

public class HealingMachineBlockEntity {
	public static final class Companion {
		public static final Set<UUID> ALREADY_HEALING = new HashSet<>();

		public static boolean isUsingHealer(class_3222 player) {
			return ALREADY_HEALING.contains(player.method_5667());
		}
	}
}
