// Stand-in for Minecraft's bucket; the empty bucket is one too.
package net.minecraft.world.item;

public class BucketItem extends Item {
	public BucketItem(Properties properties) { super(properties); }
}
