// Stand-in for Minecraft's inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	/**
	 * Takes the current menu; the game uses the inventory menu.
	 */
	public InventoryScreen(Player player) { super(player.containerMenu); }
}
