// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) { super(properties); }
	public BlockState defaultBlockState() { return defaultState; }

	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
	}

	public static void popResource(Level level, BlockPos pos, ItemStack stack) { popResourceFromFace(level, pos, Direction.UP, stack); }

	/**
	 * Unlike Minecraft, drops at a fixed point with no random jitter, even on the client or for an
	 * empty stack.
	 */
	public static void popResourceFromFace(Level level, BlockPos pos, Direction face, ItemStack stack) {
		var at = Vec3.atCenterOf(pos).add(face.stepX * 0.6, face.stepY * 0.6 - 0.125, face.stepZ * 0.6);
		level.addFreshEntity(new ItemEntity(level, at.x(), at.y(), at.z(), stack));
	}
}
