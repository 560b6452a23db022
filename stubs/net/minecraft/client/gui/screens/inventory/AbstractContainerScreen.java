// Stand-in for Minecraft's container screen, centred.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int leftPos, topPos;
	private final T menu;

	protected AbstractContainerScreen(T menu) { this.menu = menu; }
	public T getMenu() { return menu; }

	protected void init() {
		// Fixed 176×166; Minecraft uses the screen's imageWidth and imageHeight.
		leftPos = (width - 176) / 2;
		topPos = (height - 166) / 2;
	}
}
