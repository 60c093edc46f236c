// Stand-in: Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public MinecraftServer field_13995;
	private final UUID uuid = UUID.randomUUID();
	private final class_3218 world = new class_3218();

	public class_3222(MinecraftServer server) {
		field_13995 = server;
	}

	public UUID method_5667() {
		return uuid;
	}

	public void method_43496(class_2561 message) {
		System.out.println("[chat] " + message);
	}

	public class_3218 method_51469() {
		return world;
	}

	/**
	 * The position is fixed at (0.5, 64, 0.5) here, not the player's real one.
	 */
	public double method_23317() {
		return 0.5;
	}

	public double method_23318() {
		return 64;
	}

	public double method_23321() {
		return 0.5;
	}
}
