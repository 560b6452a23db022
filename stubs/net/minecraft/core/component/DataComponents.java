// Stand-in for Minecraft's item data components.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
	public static final Type<Float> COMPOSTABLE = new Type<>();
	public static final Type<ItemLore> LORE = new Type<>();
	public static final Type<Component> CUSTOM_NAME = new Type<>();
	public static final Type<ItemEnchantments> ENCHANTMENTS = new Type<>();

	public static final class Type<T> {}
}
