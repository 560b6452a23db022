// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

	public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event<>());
	}

	public interface ModifyOutput {
		void modifyOutput(Output output);
	}

	public record Output(List<ItemStack> stacks) {
		/**
		 * One list only; Fabric's entries also fill the search tab.
		 */
		public void insertAfter(Item after, Item... items) {
			int at = stacks.size();
			for (int i = stacks.size() - 1; i >= 0; i--) {
				if (stacks.get(i).is(after)) at = i + 1;
			}
			for (var item : items) stacks.add(at++, new ItemStack(item));
		}
	}
}
