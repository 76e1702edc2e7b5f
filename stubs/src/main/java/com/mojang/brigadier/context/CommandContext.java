// Brigadier stand-in.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
    final S source;
    final Map<String, Object> args;

    public CommandContext(S source, Map<String, Object> args) { this.source = source; this.args = args; }
    public S getSource() { return source; }
    /**
     * A missing name gives null; Brigadier throws.
     */
    public <V> V getArgument(String name, Class<V> type) { return type.cast(args.get(name)); }
}
