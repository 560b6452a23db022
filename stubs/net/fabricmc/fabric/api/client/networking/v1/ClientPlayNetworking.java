// Stand-in for Fabric API's client play networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	public static boolean canSend(CustomPacketPayload.Type<?> type) { return ServerPlayNetworking.hasReceiver(type); }

	/** Writes the payload with its codec and reads it back; the server handles it at its next tick. */
	public static <T extends CustomPacketPayload> void send(T payload) {
		var codec = PayloadTypeRegistry.serverboundPlay().codec((CustomPacketPayload.Type<T>) payload.type());
		var buf = new RegistryFriendlyByteBuf();
		codec.encode(buf, payload);
		var received = codec.decode(buf);
		var player = Minecraft.getInstance().serverPlayer;
		player.connection.pending.add(() -> ServerPlayNetworking.receive(received, player));
	}
}
