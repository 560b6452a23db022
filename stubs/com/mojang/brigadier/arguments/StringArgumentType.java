// Stand-in for Brigadier's string argument (greedy strings only).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public final class StringArgumentType {
	public static StringArgumentType greedyString() { return new StringArgumentType(); }
	public static String getString(CommandDispatcher.Context<?> context, String name) { return (String) context.arguments().get(name); }
}
