// Stand-in: Minecraft's TextRenderer.
package net.minecraft;

public class class_327 {
	public int method_27525(class_2561 text) {
		// Six pixels per character; Minecraft measures each glyph.
		return text.toString().length() * 6;
	}
}
