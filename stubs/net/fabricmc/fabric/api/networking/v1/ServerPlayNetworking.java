// Stand-in: Fabric API's ServerPlayNetworking: a payload is encoded, decoded and handed to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
	public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) {
		return PayloadTypeRegistry.playS2C().codecs.containsKey(id) && ClientPlayNetworking.RECEIVERS.containsKey(id);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void send(class_3222 player, class_8710 payload) {
		// Delivery is immediate, on this thread, with a null context, not over the player's
		// connection.
		class_9139 codec = PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		((BiConsumer) ClientPlayNetworking.RECEIVERS.get(payload.method_56479())).accept(codec.decode(buf), null);
	}
}
