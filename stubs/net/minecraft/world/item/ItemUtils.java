// Stand-in for Minecraft's item helpers.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
	/**
	 * Unlike Minecraft, the result is lost unless held empties, and creative is ignored.
	 */
	public static ItemStack createFilledResult(ItemStack held, Player player, ItemStack result) {
		held.shrink(1);
		return held.isEmpty() ? result : held;
	}
}
