// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel();
	private final PlayerList playerList = new PlayerList(new ArrayList<>());
	private final Commands commands = new Commands(Commands.CommandSelection.INTEGRATED, new Object());
	private int tickCount;

	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }
	public int getTickCount() { return tickCount; }

	public ServerPlayer join() {
		var player = new ServerPlayer(this);
		playerList.getPlayers().add(player);
		return player;
	}

	public void tick() {
		for (var player : playerList.getPlayers()) {
			player.connection.pending.forEach(Runnable::run);
			player.connection.pending.clear();
		}
		// Only the overworld ticks; the game ticks every level.
		overworld.tick();
		tickCount++;
		for (var listener : ServerTickEvents.END_SERVER_TICK.listeners()) listener.onEndTick(this);
	}

	public record PlayerList(List<ServerPlayer> getPlayers) {}
}
