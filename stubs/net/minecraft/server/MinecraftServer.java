// Stand-in for Minecraft's server: one level, its players and commands, and the tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(0L);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext() {});
    private int tickCount;

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public int getTickCount() {
        return tickCount;
    }

    public ServerPlayer join() {
        var player = new ServerPlayer(this);
        playerList.getPlayers().add(player);
        return player;
    }

    public void tick() {
        overworld.tick();
        tickCount++;
        for (var listener : ServerTickEvents.END_SERVER_TICK.listeners()) listener.onEndTick(this);
    }
}
