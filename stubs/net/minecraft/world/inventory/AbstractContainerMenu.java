// Stand-in for Minecraft's menu: the stack on the cursor.
package net.minecraft.world.inventory;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
	private ItemStack carried = ItemStack.EMPTY;
	public Consumer<ItemStack> synchronizer;

	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack carried) { this.carried = carried; }

	/**
	 * Sends the carried stack each call; the game sends only changes.
	 */
	public void broadcastChanges() {
		if (synchronizer != null) synchronizer.accept(carried.copy());
	}
}
