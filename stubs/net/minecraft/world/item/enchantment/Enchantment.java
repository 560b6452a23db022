// Stand-in for Minecraft's enchantment, and two of the game's with their costs.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.tags.EnchantmentTags;

public record Enchantment(int minCostBase, int minCostPerLevel) {
	public static final Holder<Enchantment> SHARPNESS = new Holder<>(new Enchantment(1, 11), Set.of());
	public static final Holder<Enchantment> VANISHING_CURSE = new Holder<>(new Enchantment(25, 0), Set.of(EnchantmentTags.CURSE));

	public int getMinCost(int level) { return minCostBase + minCostPerLevel * (level - 1); }
}
