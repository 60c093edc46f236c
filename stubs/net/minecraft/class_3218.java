// Stand-in: Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 {
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.println("[sound] " + sound.id() + " (" + category + ") at " + x + " " + y + " " + z);
	}

	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println("[particles] " + count + " " + particle.name() + " at " + x + " " + y + " " + z);
		// Minecraft returns the number of players reached, not count.
		return count;
	}
}
