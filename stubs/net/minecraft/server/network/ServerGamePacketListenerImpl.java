// Stand-in for Minecraft's player connection on the server.
package net.minecraft.server.network;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;

	/** What the client sent, handled at the server's next tick. */
	public final List<Runnable> pending = new ArrayList<>();
	private final MinecraftServer server;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
	}

	public void onDisconnect() {
		for (var listener : ServerPlayConnectionEvents.DISCONNECT.listeners()) listener.onPlayDisconnect(this, server);
		server.getPlayerList().getPlayers().remove(player);
	}
}
