// Stand-in for Minecraft's items: those named and a few more.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item AIR = register("air");
	public static final Item DIRT = register("dirt");
	public static final Item DIAMOND = register("diamond");
	public static final Item BONE_MEAL = register("bone_meal");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item IRON_NUGGET = register("iron_nugget");
	public static final Item WHEAT_SEEDS = register("wheat_seeds", Item::new, new Item.Properties().component(DataComponents.COMPOSTABLE, 0.3F));
	public static final Item IRON_SWORD = register("iron_sword", Item::new, new Item.Properties().stacksTo(1));
	public static final Item BUCKET = register("bucket", BucketItem::new, new Item.Properties().stacksTo(16));
	public static final Item WATER_BUCKET = register("water_bucket", BucketItem::new, new Item.Properties().stacksTo(1));
	public static final Item COD_BUCKET = register("cod_bucket", MobBucketItem::new, new Item.Properties().stacksTo(1));
	public static final Item MILK_BUCKET = register("milk_bucket", Item::new, new Item.Properties().stacksTo(1));
	/**
	 * A plain Item here; Minecraft's powder snow bucket is a block item, not a BucketItem.
	 */
	public static final Item POWDER_SNOW_BUCKET = register("powder_snow_bucket", Item::new, new Item.Properties().stacksTo(1));

	/**
	 * Plain Items here, not BlockItems as in Minecraft.
	 */
	public static final Item COMPOSTER = register("composter", Item::new, new Item.Properties().useBlockDescriptionPrefix());
	public static final Item BARREL = register("barrel", Item::new, new Item.Properties().useBlockDescriptionPrefix());

	private static Item register(String name) { return register(name, Item::new, new Item.Properties()); }

	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		var id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
