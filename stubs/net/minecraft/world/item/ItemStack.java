// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, new HashMap<>());
	private final Item item;
	private final Map<DataComponents.Type<?>, Object> components;
	private int count;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, new HashMap<>(item.components)); }

	private ItemStack(Item item, int count, Map<DataComponents.Type<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public int getMaxStackSize() { return getItem().maxStackSize; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }

	public ItemStack split(int n) {
		var taken = copyWithCount(Math.min(n, getCount()));
		shrink(taken.getCount());
		return taken;
	}

	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int n) { return isEmpty() ? EMPTY : new ItemStack(item, n, new HashMap<>(components)); }
	public boolean has(DataComponents.Type<?> type) { return components.containsKey(type); }
	public <T> T getOrDefault(DataComponents.Type<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }

	public void enchant(Holder<Enchantment> enchantment, int level) {
		var levels = new Object2IntOpenHashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).levels());
		// Overwrites the stored level, even with a lower or zero one; Minecraft's enchant keeps
		// the higher level, caps it at 255 and ignores levels below 1.
		levels.put(enchantment, level);
		set(DataComponents.ENCHANTMENTS, new ItemEnchantments(levels));
	}

	public boolean isEnchanted() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).levels().isEmpty(); }

	public Component getHoverName() {
		return getOrDefault(DataComponents.CUSTOM_NAME, Component.translatable(getItem().descriptionId));
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.is(b.getItem()) && (a.isEmpty() || a.components.equals(b.components));
	}
}
