// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Runs a typed line, without its slash, on the deepest node that matches it. */
    public int execute(String input, S source) throws CommandSyntaxException {
        var node = root;
        var arguments = new HashMap<String, Object>();
        for (String rest = input.trim(); !rest.isEmpty() && node != null; ) {
            String word = rest.split(" ", 2)[0];
            node = node.child(word);
            if (node != null && node.type != null) {
                // Greedy: the argument takes the rest of the line.
                arguments.put(node.name, rest);
                rest = "";
            } else {
                rest = rest.substring(word.length()).trim();
            }
        }
        if (node == null || node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
