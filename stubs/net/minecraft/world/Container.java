// Stand-in for Minecraft's container.
package net.minecraft.world;

import net.minecraft.world.entity.ContainerUser;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	ItemStack removeItemNoUpdate(int slot);
	void setChanged();
	void clearContent();

	default boolean isEmpty() {
		for (int i = 0; i < getContainerSize(); i++) {
			if (!getItem(i).isEmpty()) return false;
		}
		return true;
	}

	default int getMaxStackSize() { return 99; }
	default boolean canPlaceItem(int slot, ItemStack stack) { return true; }
	default void startOpen(ContainerUser user) {}
	default void stopOpen(ContainerUser user) {}
}
