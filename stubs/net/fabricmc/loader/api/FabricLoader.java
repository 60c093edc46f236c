// Stand-in: Fabric Loader, reading the entry points from fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		// Fixed under the working directory, not the game directory.
		return Path.of("run", "config").toAbsolutePath();
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try (InputStream mod = FabricLoader.class.getResourceAsStream("/fabric.mod.json")) {
			JsonObject entries = JsonParser.parseString(new String(mod.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
			// A missing key throws here; Fabric Loader returns an empty list.
			for (JsonElement entry : entries.getAsJsonArray(key)) {
				entrypoints.add(type.cast(Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()));
			}
		} catch (Exception e) {
			throw new IllegalStateException(key, e);
		}
		return entrypoints;
	}
}
