// Stand-in: Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

/**
 * Holds only booleans, unlike NbtCompound.
 */
public class class_2487 extends HashMap<String, Boolean> {
	public void method_10556(String key, boolean value) {
		put(key, value);
	}

	public boolean method_10545(String key) {
		return containsKey(key);
	}
}
