// Stand-in: Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
	private final Map<class_2960, T> values = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final T defaultValue;

	public class_2378(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// A duplicate id overwrites here; Minecraft's register rejects it.
		registry.values.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public T method_10223(class_2960 id) {
		return values.getOrDefault(id, defaultValue);
	}

	public Optional<T> method_17966(class_2960 id) {
		return Optional.ofNullable(values.get(id));
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}
}
