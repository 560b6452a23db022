// Stand-in for Fabric API's client play networking, with the server in the same process.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    public static boolean canSend(CustomPacketPayload.Type<?> type) {
        return ServerPlayNetworking.hasReceiver(type);
    }

    /** Writes the payload with its codec, reads it back and hands it to the server for the client's player. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void send(T payload) {
        var codec = PayloadTypeRegistry.serverboundPlay().codec((CustomPacketPayload.Type<T>) payload.type());
        var buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        ServerPlayNetworking.receive(codec.decode(buf), (ServerPlayer) Minecraft.getInstance().player);
    }
}
