// Stand-in for Minecraft's item helpers.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
    /** Takes one from the held stack; the result replaces it, or goes into the inventory when some are left. */
    public static ItemStack createFilledResult(ItemStack held, Player player, ItemStack result) {
        held.shrink(1);
        if (held.isEmpty()) return result;
        player.getInventory().add(result);
        return held;
    }
}
