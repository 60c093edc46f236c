// Stand-in: Sophisticated Backpacks' BackpackContext.
package net.p3pp3rf1y.sophisticatedbackpacks.common.gui;

public class BackpackContext {
	private final ContextType type;

	public BackpackContext(ContextType type) {
		this.type = type;
	}

	public ContextType getType() {
		return type;
	}

	public enum ContextType {
		ITEM_BACKPACK, ITEM_SUB_BACKPACK, BLOCK_BACKPACK, BLOCK_SUB_BACKPACK, ANOTHER_PLAYER_BACKPACK, ANOTHER_PLAYER_SUB_BACKPACK
	}
}
