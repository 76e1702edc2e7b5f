// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    /**
     * Returns void; Brigadier returns the registered node.
     */
    public void register(LiteralArgumentBuilder<S> node) { root.then(node); }
    public int execute(String line, S source) throws CommandSyntaxException { return root.run(line.trim().split(" +"), 0, source, new HashMap<>()); }
}
