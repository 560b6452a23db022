// Stand-in for Minecraft's image button.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.InputWithModifiers;

public class ImageButton {
	public final WidgetSprites sprites;
	private final int width, height;
	private final OnPress onPress;
	private int x, y;
	private Tooltip tooltip;

	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.sprites = sprites;
		this.onPress = onPress;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Tooltip getTooltip() { return tooltip; }
	public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }

	/**
	 * Checks bounds only; the game also needs the widget active and visible.
	 */
	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void onPress(InputWithModifiers input) { onPress.onPress(this); }

	public interface OnPress {
		void onPress(ImageButton button);
	}
}
