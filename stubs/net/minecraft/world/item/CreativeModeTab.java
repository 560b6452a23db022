// Stand-in for Minecraft's creative tab: its own items, then what listeners add.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    private final ResourceKey<CreativeModeTab> key;
    private final Item[] items;

    public CreativeModeTab(ResourceKey<CreativeModeTab> key, Item... items) {
        this.key = key;
        this.items = items;
    }

    public List<ItemStack> getDisplayItems() {
        var output = new CreativeModeTabEvents.Output(new ArrayList<>());
        for (var item : items) output.stacks().add(new ItemStack(item));
        for (var listener : CreativeModeTabEvents.modifyOutputEvent(key).listeners()) listener.modifyOutput(output);
        return output.stacks();
    }
}
