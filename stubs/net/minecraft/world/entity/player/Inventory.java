// Stand-in for Minecraft's inventory: 36 main slots (the first selected), armour, offhand (40).
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int INVENTORY_SIZE = 36, SLOT_OFFHAND = 40;
	private final ItemStack[] items = new ItemStack[41];

	public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public int getSelectedSlot() { return 0; }
}
