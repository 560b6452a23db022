// Stand-in for Brigadier's literal and argument builders, which are also the command tree's nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;

public class ArgumentBuilder<S> {
    public final String name;
    /** Null for a literal, else the argument's type. */
    public final Object type;
    public Command<S> command;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();

    public ArgumentBuilder(String name, Object type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    /** The literal named by the word, else the first argument, else null. */
    public ArgumentBuilder<S> child(String word) {
        ArgumentBuilder<S> argument = null;
        for (var child : children) {
            if (child.type == null && child.name.equals(word)) return child;
            if (child.type != null && argument == null) argument = child;
        }
        return argument;
    }
}
