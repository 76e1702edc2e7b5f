// Brigadier stand-in: a tree node, literal (no type) or argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

    final String name;
    final Function<String, ?> type;
    Predicate<S> requirement = s -> true;
    Command<S> command;
    final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();

    public LiteralArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    public int run(String[] words, int i, S source, Map<String, Object> args) throws CommandSyntaxException {
        if (i == words.length) {
            if (command == null) throw new CommandSyntaxException("Incomplete command");
            return command.run(new CommandContext<>(source, args));
        }
        // The first child that accepts the word wins, with no backtracking; Brigadier parses each
        // matching child and keeps the best result.
        for (var child : children) {
            Object value = child.type != null ? child.type.apply(words[i]) : words[i].equals(child.name) ? "" : null;
            if (value != null && child.requirement.test(source)) {
                args.put(child.name, value);
                return child.run(words, i + 1, source, args);
            }
        }
        throw new CommandSyntaxException("Unknown or bad argument: " + words[i]);
    }
}
