// Stand-in for Minecraft's creative tabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    public static final CreativeModeTab FUNCTIONAL_BLOCKS = new CreativeModeTab(
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks")),
            Items.COMPOSTER, Items.BARREL);
}
