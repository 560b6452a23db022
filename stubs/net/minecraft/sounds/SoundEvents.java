// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent GRINDSTONE_USE = new SoundEvent(Identifier.withDefaultNamespace("block.grindstone.use"));
    public static final SoundEvent BUCKET_EMPTY = new SoundEvent(Identifier.withDefaultNamespace("item.bucket.empty"));
}
