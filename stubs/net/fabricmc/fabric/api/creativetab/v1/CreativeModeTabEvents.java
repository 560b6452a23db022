// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

    public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>());
    }

    public interface ModifyOutput {
        void modifyOutput(Output output);
    }

    /** A tab's stacks while they are built. */
    public record Output(List<ItemStack> stacks) {
        /** Puts the items right after the first stack of an item, or at the end without one. */
        public void insertAfter(Item after, Item... items) {
            int at = stacks.size();
            for (int i = 0; i < stacks.size(); i++) {
                if (stacks.get(i).is(after)) {
                    at = i + 1;
                    break;
                }
            }
            for (var item : items) stacks.add(at++, new ItemStack(item));
        }
    }
}
