// Stand-in: Minecraft's Text.
package net.minecraft;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2561 {
	private static final Map<String, String> LANGUAGE = load();

	private final String key;
	private final Object[] args;

	protected class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_5250 method_43471(String key) {
		return new class_5250(key, new Object[0]);
	}

	public static class_5250 method_43469(String key, Object... args) {
		return new class_5250(key, args);
	}

	@Override
	public String toString() {
		// Fills the key's en_us.json text with String.format, while Minecraft's toString shows the
		// key and arguments untranslated.
		return String.format(LANGUAGE.getOrDefault(key, key), args);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> load() {
		Map<String, String> language = new HashMap<>();
		try (Stream<Path> namespaces = Files.list(Path.of(class_2561.class.getResource("/assets").toURI()))) {
			for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
				language.putAll(new Gson().fromJson(Files.readString(file), Map.class));
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read the lang files", e);
		}
		return language;
	}
}
