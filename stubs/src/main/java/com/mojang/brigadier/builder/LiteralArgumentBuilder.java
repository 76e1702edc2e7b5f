// Brigadier stand-in: a tree node, literal (no type) or argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

    public final String name;
    final Function<String, ?> type;
    Predicate<S> requirement = s -> true;
    public Command<S> command;
    final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();

    public LiteralArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public Object match(String word) { return type != null ? type.apply(word) : word.equals(name) ? word : null; }

    public LiteralArgumentBuilder<S> find(String word, S source) throws CommandSyntaxException {
        for (var child : children) if (child.requirement.test(source) && child.match(word) != null) return child;
        throw new CommandSyntaxException("Unknown or incorrect argument: " + word);
    }
}
