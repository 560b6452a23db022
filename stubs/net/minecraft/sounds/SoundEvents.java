// Stand-in for Minecraft's sound events, by id.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final Identifier GRINDSTONE_USE = Identifier.withDefaultNamespace("block.grindstone.use");
	public static final Identifier BUCKET_EMPTY = Identifier.withDefaultNamespace("item.bucket.empty");
}
