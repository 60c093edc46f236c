/*
 * Draws a 90×16 heal button whose look, clicks and tooltip all depend on the client-side cooldown
 * from ClientCooldown. While seconds remain, it draws the disabled background and icon, shows the
 * remaining time instead of the label, and swallows clicks. Otherwise it behaves as a normal
 * ButtonBase and passes clicks to its IntConsumer.
 */
package com.elbevia.healingupgrade.client;

import com.elbevia.healingupgrade.HealingUpgradeMod;
import com.elbevia.healingupgrade.util.TimeFormat;

import java.util.List;
import java.util.function.IntConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Dimension;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.GuiHelper;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.TextureBlitData;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.UV;

/**
 * 标签页上的治愈按钮:带治愈图标的自绘按钮,冷却中显示剩余时间。
 */
public class HealButton extends ButtonBase {
	public static final int WIDTH = 90;
	public static final int HEIGHT = 16;

	private static final class_2960 TEXTURE = HealingUpgradeMod.id("textures/gui/heal_button.png");
	/**
	 * Backgrounds are stacked vertically in the 128×64 sheet at v = 0, 16 and 32, each HEIGHT
	 * tall; the two 9×9 icons sit side by side at u = 96 and 106.
	 */
	private static final Dimension TEXTURE_SIZE = new Dimension(128, 64);
	private static final TextureBlitData BACKGROUND = new TextureBlitData(TEXTURE, TEXTURE_SIZE, new UV(0, 0), new Dimension(WIDTH, HEIGHT));
	private static final TextureBlitData BACKGROUND_HOVERED = new TextureBlitData(TEXTURE, TEXTURE_SIZE, new UV(0, 16), new Dimension(WIDTH, HEIGHT));
	private static final TextureBlitData BACKGROUND_DISABLED = new TextureBlitData(TEXTURE, TEXTURE_SIZE, new UV(0, 32), new Dimension(WIDTH, HEIGHT));
	private static final TextureBlitData ICON = new TextureBlitData(TEXTURE, TEXTURE_SIZE, new UV(96, 0), new Dimension(9, 9));
	private static final TextureBlitData ICON_DISABLED = new TextureBlitData(TEXTURE, TEXTURE_SIZE, new UV(106, 0), new Dimension(9, 9));

	private final class_2561 label;
	private final List<class_2561> tooltip;
	private final List<class_2561> cooldownTooltip = List.of(class_2561.method_43471("gui.healingupgrade.button.cooldown.tooltip"));

	public HealButton(Position position, class_2561 label, class_2561 tooltip, IntConsumer onClick) {
		super(position, new Dimension(WIDTH, HEIGHT), onClick);
		this.label = label;
		this.tooltip = List.of(tooltip);
	}

	/**
	 * Reads the local clock through ClientCooldown, so the state can lag the server until a sync
	 * packet arrives.
	 */
	private static boolean onCooldown() {
		return ClientCooldown.remainingSeconds() > 0;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// 冷却中吞掉点击,不触发动作
		if (onCooldown()) {
			// Returns true only when the pointer is over the button, so clicks on it are consumed
			// without onClick running, while clicks elsewhere still fall through.
			return method_25405(mouseX, mouseY);
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	protected void renderBg(class_332 guiGraphics, class_310 minecraft, int mouseX, int mouseY) {
		final TextureBlitData background;
		// The cooldown state takes priority over hover, so a hovered button on cooldown still
		// shows the disabled background.
		if (onCooldown()) {
			background = BACKGROUND_DISABLED;
		} else {
			background = method_25405(mouseX, mouseY) ? BACKGROUND_HOVERED : BACKGROUND;
		}
		GuiHelper.blit(guiGraphics, x, y, background);
	}

	protected void renderWidget(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		int secondsLeft = ClientCooldown.remainingSeconds();
		boolean cooldown = secondsLeft > 0;
		GuiHelper.blit(guiGraphics, x + 4, y + 4, cooldown ? ICON_DISABLED : ICON);

		class_2561 text = cooldown
				? class_2561.method_43469("gui.healingupgrade.button.cooldown", TimeFormat.minutesSeconds(secondsLeft))
				: label;
		// 文字在图标右侧的区域内水平居中
		int textAreaX = x + 15;
		// 73 px starting 15 px in ends at x+88, inside the 90 px width; with 33 px of text, textX
		// = x+15+(73−33)/2 = x+35. Text wider than 73 px gives a negative offset and starts left
		// of the area.
		int textAreaWidth = 73;
		int textX = textAreaX + (textAreaWidth - font.method_27525(text)) / 2;
		guiGraphics.method_51439(font, text, textX, y + 4, cooldown ? 0xBBBBBB : 0xFFFFFF, true);
	}

	@Override
	public void renderTooltip(class_437 screen, class_332 guiGraphics, int mouseX, int mouseY) {
		// The base tooltip is drawn first; the extra tooltip swaps to the cooldown text while
		// seconds remain.
		super.renderTooltip(screen, guiGraphics, mouseX, mouseY);
		if (visible && method_25405(mouseX, mouseY)) {
			GuiHelper.renderTooltip(screen, guiGraphics, onCooldown() ? cooldownTooltip : tooltip, mouseX, mouseY);
		}
	}
}
