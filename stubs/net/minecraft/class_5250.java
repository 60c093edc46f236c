// Stand-in: Minecraft's MutableText.
package net.minecraft;

public class class_5250 extends class_2561 {
	private class_124 formatting;

	class_5250(String key, Object[] args) {
		super(key, args);
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	@Override
	public String toString() {
		// Formatting shows only as a printed prefix.
		return formatting == null ? super.toString() : "(" + formatting + ") " + super.toString();
	}
}
