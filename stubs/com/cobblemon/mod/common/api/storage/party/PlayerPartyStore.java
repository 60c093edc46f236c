// Stand-in: Cobblemon's PlayerPartyStore.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayerPartyStore implements Iterable<Pokemon> {
	private final List<Pokemon> pokemon = new ArrayList<>();

	public void add(Pokemon member) {
		pokemon.add(member);
	}

	public int occupied() {
		return pokemon.size();
	}

	public void heal() {
		pokemon.forEach(Pokemon::heal);
	}

	@Override
	public Iterator<Pokemon> iterator() {
		return pokemon.iterator();
	}
}
