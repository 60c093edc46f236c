// Stand-in: Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

public class Pokemon {
	private int currentHealth;
	private final int maxHealth;

	public Pokemon(int currentHealth, int maxHealth) {
		this.currentHealth = currentHealth;
		this.maxHealth = maxHealth;
	}

	public boolean canBeHealed() {
		return currentHealth < maxHealth;
	}

	public void heal() {
		currentHealth = maxHealth;
	}

	@Override
	public String toString() {
		return currentHealth + "/" + maxHealth + " hp";
	}
}
