// Stand-in for Minecraft's creative tab.
package net.minecraft.world.item;

import java.util.*;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public record CreativeModeTab(ResourceKey<CreativeModeTab> key, Item... items) {
	public static final CreativeModeTab FUNCTIONAL_BLOCKS = new CreativeModeTab(ResourceKey.create(Registries.CREATIVE_MODE_TAB,
			Identifier.withDefaultNamespace("functional_blocks")), Items.COMPOSTER, Items.BARREL);

	/**
	 * Rebuilt with the modify event each call; the game caches the list.
	 */
	public List<ItemStack> getDisplayItems() {
		var output = new CreativeModeTabEvents.Output(new ArrayList<>());
		for (var item : items) output.stacks().add(new ItemStack(item));
		for (var listener : CreativeModeTabEvents.modifyOutputEvent(key).listeners()) listener.modifyOutput(output);
		return output.stacks();
	}
}
