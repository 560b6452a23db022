// Stand-in for Minecraft's items: those the callers name and a few more to play with.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = register("air", Item::new, new Item.Properties());
    public static final Item DIRT = register("dirt", Item::new, new Item.Properties());
    public static final Item DIAMOND = register("diamond", Item::new, new Item.Properties());
    public static final Item WHEAT_SEEDS = register("wheat_seeds", Item::new,
            new Item.Properties().component(DataComponents.COMPOSTABLE, 0.3F));
    public static final Item BONE_MEAL = register("bone_meal", Item::new, new Item.Properties());
    public static final Item IRON_SWORD = register("iron_sword", Item::new, new Item.Properties().stacksTo(1));
    public static final Item RAW_IRON = register("raw_iron", Item::new, new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
    public static final Item IRON_NUGGET = register("iron_nugget", Item::new, new Item.Properties());
    public static final Item BUCKET = register("bucket", BucketItem::new, new Item.Properties().stacksTo(16));
    public static final Item WATER_BUCKET = register("water_bucket", BucketItem::new, new Item.Properties().stacksTo(1));
    public static final Item COD_BUCKET = register("cod_bucket", MobBucketItem::new, new Item.Properties().stacksTo(1));
    public static final Item MILK_BUCKET = register("milk_bucket", Item::new, new Item.Properties().stacksTo(1));
    public static final Item POWDER_SNOW_BUCKET = register("powder_snow_bucket", Item::new, new Item.Properties().stacksTo(1));
    public static final Item COMPOSTER = register("composter", p -> new BlockItem(Blocks.COMPOSTER, p),
            new Item.Properties().useBlockDescriptionPrefix());
    public static final Item BARREL = register("barrel", Item::new, new Item.Properties().useBlockDescriptionPrefix());

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        var id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(properties.setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
