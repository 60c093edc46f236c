// Stand-in: Minecraft's Ingredient.
package net.minecraft;

import java.util.List;

public record class_1856(class_6862<class_1792> tag, List<class_1935> items) {
	public static class_1856 method_8106(class_6862<class_1792> tag) {
		return new class_1856(tag, null);
	}

	public static class_1856 method_8091(class_1935... items) {
		return new class_1856(null, List.of(items));
	}

	@Override
	public String toString() {
		return tag != null ? "#" + tag.id() : items.toString();
	}
}
