// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

public class ServerLevel extends Level {
	private final RecipeManager recipes = new RecipeManager();

	public RecipeManager recipeAccess() { return recipes; }

	/**
	 * Runs block entity tickers and game time only; the game's level tick does far more.
	 */
	public void tick() {
		for (var entity : List.copyOf(blockEntities.values())) {
			var state = getBlockState(entity.getBlockPos());
			if (state.getBlock() instanceof EntityBlock block) {
				BlockEntityTicker ticker = block.getTicker(this, state, entity.getType());
				if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
			}
		}
		gameTime++;
	}
}
