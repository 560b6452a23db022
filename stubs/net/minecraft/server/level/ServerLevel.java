// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

public class ServerLevel extends Level {
    private final RecipeManager recipes = new RecipeManager();

    public ServerLevel(long seed) {
        super(seed);
    }

    public RecipeManager recipeAccess() {
        return recipes;
    }

    /** Ticks each block entity through its block's ticker, then advances game time. */
    @SuppressWarnings({"unchecked", "rawtypes"})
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
