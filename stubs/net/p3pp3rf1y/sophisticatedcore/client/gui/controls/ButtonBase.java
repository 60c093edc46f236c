// Stand-in: Sophisticated Core's ButtonBase.
package net.p3pp3rf1y.sophisticatedcore.client.gui.controls;

import java.util.function.IntConsumer;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Dimension;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

public abstract class ButtonBase {
	public int x;
	public int y;
	public boolean visible = true;
	protected final class_327 font = new class_327();
	private final Dimension dimension;
	private final IntConsumer onClick;

	protected ButtonBase(Position position, Dimension dimension, IntConsumer onClick) {
		x = position.x();
		y = position.y();
		this.dimension = dimension;
		this.onClick = onClick;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (!method_25405(mouseX, mouseY)) {
			return false;
		}
		onClick.accept(button);
		return true;
	}

	public boolean method_25405(double mouseX, double mouseY) {
		return visible && mouseX >= x && mouseX < x + dimension.width() && mouseY >= y && mouseY < y + dimension.height();
	}

	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Passes null as the client, where the mod passes the running Minecraft instance.
		renderBg(guiGraphics, null, mouseX, mouseY);
		renderWidget(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Empty here: no tooltip is drawn.
	 */
	public void renderTooltip(class_437 screen, class_332 guiGraphics, int mouseX, int mouseY) {
	}

	protected abstract void renderBg(class_332 guiGraphics, class_310 minecraft, int mouseX, int mouseY);

	protected abstract void renderWidget(class_332 guiGraphics, int mouseX, int mouseY, float partialTick);
}
