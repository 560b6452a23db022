// Stand-in for Minecraft's bucket with a mob in it.
package net.minecraft.world.item;

public class MobBucketItem extends BucketItem {
	public MobBucketItem(Properties properties) { super(properties); }
}
