// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;

public class Item {
	final String descriptionId;
	final int maxStackSize;
	final Map<DataComponents.Type<?>, Object> components;

	public Item(Properties properties) {
		var id = properties.id.location();
		descriptionId = (properties.blockPrefix ? "block." : "item.") + id.namespace() + "." + id.getPath();
		maxStackSize = properties.maxStackSize;
		components = properties.components;
	}

	public ItemStack getDefaultInstance() { return new ItemStack(this); }

	public static class Properties {
		private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();
		private ResourceKey<Item> id;
		private boolean blockPrefix;
		private int maxStackSize = 64;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			blockPrefix = true;
			return this;
		}

		/**
		 * Only a field here; the game stores this as an item component.
		 */
		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public <T> Properties component(DataComponents.Type<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
