// Stand-in for Minecraft's blocks: a few to build with.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
	/**
	 * AIR is a plain Block here, not Minecraft's AirBlock.
	 */
	public static final Block AIR = register("air", Block::new);
	public static final Block HOPPER = register("hopper", HopperBlock::new);

	/** Moves no items by itself here. */
	private static class HopperBlock extends Block implements EntityBlock {
		HopperBlock(Properties properties) { super(properties); }

		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new HopperBlockEntity(pos, state); }
	}

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
		var id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.BLOCK, id,
				factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
	}
}
