// Stand-in for Minecraft's blocks: a few to build with.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", Block::new);
    public static final Block DIRT = register("dirt", Block::new);
    public static final Block COMPOSTER = register("composter", Block::new);
    public static final Block HOPPER = register("hopper", HopperBlock::new);

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        var id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.BLOCK, id,
                factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
