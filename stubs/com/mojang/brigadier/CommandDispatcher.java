// Stand-in for Brigadier's command dispatcher, tree and context.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", null);

	/**
	 * Adds another root child even when one with that name exists, and only the first is ever
	 * matched. Brigadier merges same-named literals into one node.
	 */
	public void register(Node<S> command) { root.then(command); }

	/** Runs a typed line, without its slash, on the deepest node that matches it. */
	public int execute(String input, S source) throws CommandSyntaxException {
		var node = root;
		var arguments = new HashMap<String, Object>();
		for (String rest = input.trim(); !rest.isEmpty() && node != null; ) {
			String word = rest.split(" ", 2)[0];
			node = node.child(word);
			// A greedy argument takes the rest of the line.
			if (node != null && node.type != null) arguments.put(node.name, rest);
			rest = node != null && node.type != null ? "" : rest.substring(word.length()).trim();
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new Context<>(source, arguments));
	}

	public interface Command<S> {
		int run(Context<S> context) throws CommandSyntaxException;
	}

	public record Context<S>(S getSource, Map<String, Object> arguments) {}

	public static class Node<S> {
		private final String name;
		private final Object type;
		private final List<Node<S>> children = new ArrayList<>();
		private Command<S> command;

		public Node(String name, Object type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> executes(Command<S> command) {
			this.command = command;
			return this;
		}

		private Node<S> child(String word) {
			return children.stream().filter(c -> c.type != null || c.name.equals(word))
					.min(Comparator.comparing(c -> c.type != null)).orElse(null);
		}
	}
}
