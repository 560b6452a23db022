// Stand-in for Minecraft's commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands(CommandSelection selection, Object context) {
		for (var listener : CommandRegistrationCallback.EVENT.listeners()) listener.register(dispatcher, context, selection);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	public static CommandDispatcher.Node<CommandSourceStack> literal(String name) { return new CommandDispatcher.Node<>(name, null); }

	public static CommandDispatcher.Node<CommandSourceStack> argument(String name, Object type) {
		return new CommandDispatcher.Node<>(name, type);
	}

	/**
	 * Only INTEGRATED here; the game also has ALL and DEDICATED.
	 */
	public enum CommandSelection {
		INTEGRATED
	}
}
