// Stand-in: Sophisticated Core's GuiHelper: what it draws is printed; a texture missing from the class path is reported.
package net.p3pp3rf1y.sophisticatedcore.client.gui.utils;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class GuiHelper {
	public static void blit(class_332 guiGraphics, int x, int y, TextureBlitData texture) {
		class_2960 name = texture.textureName();
		boolean missing = GuiHelper.class.getResource("/assets/" + name.namespace() + "/" + name.path()) == null;
		System.out.println("[blit] " + name + (missing ? " (missing) " : " ") + texture.uv() + " " + texture.dimension() + " at " + x + "," + y);
	}

	public static void renderTooltip(class_437 screen, class_332 guiGraphics, List<class_2561> lines, int x, int y) {
		System.out.println("[tooltip] " + lines);
	}
}
