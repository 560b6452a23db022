// Stand-in for Fabric API's attachment type: the key of a value attached to an entity.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;

public final class AttachmentType<A> {
    public final Identifier id;
    Codec<A> codec;
    boolean copyOnDeath;

    AttachmentType(Identifier id) {
        this.id = id;
    }
}
