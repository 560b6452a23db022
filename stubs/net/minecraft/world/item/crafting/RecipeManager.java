// Stand-in for Minecraft's recipe manager, with a few of the game's blasting recipes.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<?>> blasting = List.of(
            new RecipeHolder<>(new BlastingRecipe(Items.IRON_SWORD, new ItemStack(Items.IRON_NUGGET))),
            new RecipeHolder<>(new BlastingRecipe(Items.RAW_IRON, new ItemStack(Items.IRON_INGOT))));

    @SuppressWarnings("unchecked")
    public <I, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return blasting.stream().map(h -> (RecipeHolder<T>) h).filter(h -> type == RecipeType.BLASTING
                && h.value().matches(input, level)).findFirst();
    }
}
