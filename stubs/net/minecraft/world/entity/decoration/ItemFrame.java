// Stand-in for Minecraft's item frame, facing away from the block it hangs on.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemFrame extends Entity {
	private final BlockPos pos;
	private final Direction direction;
	private ItemStack item = ItemStack.EMPTY;

	public ItemFrame(Level level, BlockPos pos, Direction direction) {
		super(level);
		this.pos = pos;
		this.direction = direction;
		var at = Vec3.atCenterOf(pos).add(direction.stepX * -0.47, direction.stepY * -0.47, direction.stepZ * -0.47);
		setPos(at.x(), at.y(), at.z());
	}

	public BlockPos getPos() { return pos; }
	public Direction getDirection() { return direction; }
	public ItemStack getItem() { return item; }
	/**
	 * Stored as given; Minecraft keeps a copy trimmed to one item.
	 */
	public void setItem(ItemStack item) { this.item = item; }
}
