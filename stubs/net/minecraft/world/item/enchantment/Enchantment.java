// Stand-in for Minecraft's enchantment: its minimum cost by level.
package net.minecraft.world.item.enchantment;

public record Enchantment(int minCostBase, int minCostPerLevel) {
    public int getMinCost(int level) {
        return minCostBase + minCostPerLevel * (level - 1);
    }
}
