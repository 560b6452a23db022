// Stand-in for Fabric API's attachment registry; attachments stay in memory.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
	public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> consumer) {
		consumer.accept(new Builder<>());
		return new AttachmentType<>();
	}

	/**
	 * persistent and copyOnDeath do nothing here, while Fabric API saves the data and copies it on
	 * death.
	 */
	public static final class Builder<A> {
		public Builder<A> persistent(Codec<A> codec) { return this; }

		public Builder<A> copyOnDeath() { return this; }
	}
}
