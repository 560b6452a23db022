// Stand-in for two of Minecraft's enchantments, with their costs as the game's data has them.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.tags.EnchantmentTags;

public final class Enchantments {
    public static final Holder<Enchantment> SHARPNESS = new Holder<>(new Enchantment(1, 11), Set.of());
    public static final Holder<Enchantment> VANISHING_CURSE = new Holder<>(new Enchantment(25, 0), Set.of(EnchantmentTags.CURSE));
}
