// Stand-in: Cobblemon's sounds.
package com.cobblemon.mod.common;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public final class CobblemonSounds {
	public static final class_3414 HEALING_MACHINE_ACTIVE = new class_3414(class_2960.method_60655("cobblemon", "healing_machine.active"));
}
