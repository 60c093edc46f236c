// Stand-in: Cobblemon's mod object and its storage.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

public final class Cobblemon {
	public static final Cobblemon INSTANCE = new Cobblemon();
	private final Storage storage = new Storage();

	public Storage getStorage() {
		return storage;
	}

	public static final class Storage {
		private final Map<UUID, PlayerPartyStore> parties = new HashMap<>();

		public PlayerPartyStore getParty(class_3222 player) {
			return parties.computeIfAbsent(player.method_5667(), uuid -> new PlayerPartyStore());
		}
	}
}
