// Stand-in for Minecraft's block behaviour and properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Block.box(0, 0, 0, 16, 16, 16);
	}

	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/**
	 * Every setter here ignores its argument and returns this, so id, colour, strength and sound
	 * have no effect, unlike Minecraft.
	 */
	public static class Properties {
		public static Properties of() { return new Properties(); }

		public Properties setId(ResourceKey<Block> id) { return this; }

		public Properties mapColor(MapColor color) { return this; }

		public Properties strength(float strength) { return this; }

		public Properties requiresCorrectToolForDrops() { return this; }

		public Properties sound(SoundType sound) { return this; }

		public Properties noOcclusion() { return this; }
	}
}
