// Stand-in: Minecraft's RawShapedRecipe.
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record class_8957(List<String> pattern, Map<Character, class_1856> key) {
	public static class_8957 method_55085(Map<Character, class_1856> key, List<String> pattern) {
		if (pattern.isEmpty() || pattern.size() > 3) {
			throw new IllegalArgumentException("Invalid pattern: 1 to 3 rows");
		}
		Set<Character> unused = new HashSet<>(key.keySet());
		for (String row : pattern) {
			if (row.length() > 3 || row.length() != pattern.get(0).length()) {
				throw new IllegalArgumentException("Invalid pattern: rows of one width, 3 at most");
			}
			for (char symbol : row.toCharArray()) {
				if (symbol != ' ' && !key.containsKey(symbol)) {
					throw new IllegalArgumentException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
				}
				unused.remove(symbol);
			}
		}
		if (!unused.isEmpty()) {
			throw new IllegalStateException("Key defines symbols that aren't used in pattern: " + unused);
		}
		return new class_8957(pattern, key);
	}
}
