// Stand-in: Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	public static final Map<class_8710.class_9154<?>, BiConsumer<?, Object>> RECEIVERS = new HashMap<>();

	/**
	 * Replaces an existing receiver; Fabric API keeps the first and returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Object> handler) {
		RECEIVERS.put(id, handler);
	}
}
