// Stand-in for Minecraft's command source: a player, or null for the console.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required");
		return player;
	}

	/**
	 * Ignores broadcast and drops console messages, unlike Minecraft.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		if (player != null) player.sendSystemMessage(message.get());
	}
}
