// Stand-in: Minecraft's DrawContext.
package net.minecraft;

public class class_332 {
	public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
		// Prints only; shadow is ignored.
		System.out.printf("[text] \"%s\" at %d,%d color #%06X%n", text, x, y, color);
		return x + font.method_27525(text);
	}
}
