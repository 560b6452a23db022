// Stand-in for Fabric API's attachment registry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> consumer) {
        var builder = new Builder<>(new AttachmentType<A>(id));
        consumer.accept(builder);
        return builder.type;
    }

    public static final class Builder<A> {
        private final AttachmentType<A> type;

        Builder(AttachmentType<A> type) {
            this.type = type;
        }

        public Builder<A> persistent(Codec<A> codec) {
            type.codec = codec;
            return this;
        }

        public Builder<A> copyOnDeath() {
            type.copyOnDeath = true;
            return this;
        }
    }
}
