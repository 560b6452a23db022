// Stand-in for Minecraft's hopper block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class HopperBlockEntity extends BaseContainerBlockEntity {
	public HopperBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.HOPPER, pos, state, 5); }

	/**
	 * Unlike Minecraft, misses entity containers such as minecarts.
	 */
	public static Container getContainerAt(Level level, BlockPos pos) {
		return level.getBlockEntity(pos) instanceof Container container ? container : null;
	}

	/**
	 * Ignores source and face, unlike Minecraft's sided insertion.
	 */
	public static ItemStack addItem(Container source, Container destination, ItemStack stack, Direction face) {
		for (int i = 0; i < destination.getContainerSize() && !stack.isEmpty(); i++) {
			if (!destination.canPlaceItem(i, stack)) continue;
			var there = destination.getItem(i);
			int max = Math.min(destination.getMaxStackSize(), stack.getMaxStackSize());
			if (there.isEmpty()) {
				destination.setItem(i, stack.split(max));
			} else if (ItemStack.isSameItemSameComponents(there, stack) && there.getCount() < max) {
				there.grow(stack.split(max - there.getCount()).getCount());
				destination.setChanged();
			}
		}
		return stack;
	}
}
