// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    public void register(LiteralArgumentBuilder<S> node) { root.then(node); }

    public int execute(String line, S source) throws CommandSyntaxException {
        var node = root;
        Map<String, Object> args = new HashMap<>();
        for (String word : line.trim().split(" +")) {
            node = node.find(word, source);
            args.put(node.name, node.match(word));
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command");
        return node.command.run(new CommandContext<>(source, args));
    }
}
