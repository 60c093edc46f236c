// Stand-in: Cobblemon's player extensions.
package com.cobblemon.mod.common.util;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3222;

public final class PlayerExtensionsKt {
	public static final Set<UUID> IN_BATTLE = new HashSet<>();

	public static boolean isInBattle(class_3222 player) {
		return IN_BATTLE.contains(player.method_5667());
	}
}
