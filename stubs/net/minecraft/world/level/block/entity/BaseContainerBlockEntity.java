// Stand-in for Minecraft's container block entity.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
	private final ItemStack[] items;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
		super(type, pos, state);
		items = new ItemStack[size];
		clearContent();
	}

	/**
	 * Returns an empty name here; in Minecraft this method is abstract and each subclass supplies
	 * one.
	 */
	protected Component getDefaultName() { return Component.literal(""); }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
		setChanged();
	}

	public ItemStack removeItemNoUpdate(int slot) {
		var stack = items[slot];
		items[slot] = ItemStack.EMPTY;
		return stack;
	}

	public void clearContent() { Arrays.fill(items, ItemStack.EMPTY); }
}
