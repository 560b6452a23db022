// Stand-in for Minecraft's recipe manager, with a few of the game's blasting recipes.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<Blasting> blasting = List.of(new Blasting(Items.IRON_SWORD, new ItemStack(Items.IRON_NUGGET)),
			new Blasting(Items.RAW_IRON, new ItemStack(Items.IRON_INGOT)));

	/**
	 * Ignores type and level, unlike Minecraft; only the two fixed recipes match.
	 */
	public Optional<Holder<Blasting>> getRecipeFor(RecipeType<Blasting> type, SingleRecipeInput input, Level level) {
		return blasting.stream().filter(recipe -> input.item().is(recipe.ingredient)).findFirst().map(Holder::new);
	}

	public record Holder<T>(T value) {}

	public record Blasting(Item ingredient, ItemStack result) {
		public ItemStack assemble(SingleRecipeInput input) { return result.copy(); }
	}
}
