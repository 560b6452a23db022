// Stand-in for Minecraft's enchantment tags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantmentTags {
	public static final TagKey<Enchantment> CURSE = new TagKey<>(Identifier.withDefaultNamespace("curse"));
}
