// Stand-in for Fabric API's server play networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
	private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	/**
	 * No check that the type is in the payload registry, which Fabric requires before it registers
	 * a receiver.
	 */
	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type,
			PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static <T extends CustomPacketPayload> PlayPayloadHandler<T> unregisterGlobalReceiver(Identifier id) {
		return (PlayPayloadHandler<T>) RECEIVERS.remove(new CustomPacketPayload.Type<>(id));
	}

	public static boolean hasReceiver(CustomPacketPayload.Type<?> type) { return RECEIVERS.containsKey(type); }

	public static <T extends CustomPacketPayload> void receive(T payload, ServerPlayer player) {
		((PlayPayloadHandler<T>) RECEIVERS.get(payload.type())).receive(payload, new Context(player));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> {
		void receive(T payload, Context context);
	}

	public record Context(ServerPlayer player) {}
}
