// Minecraft stand-in.
package net.minecraft.command;

import com.mojang.brigadier.builder.*;

public class Commands {
    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) { return new LiteralArgumentBuilder<>(name, null); }
    public static LiteralArgumentBuilder<CommandSource> func_197056_a(String name, java.util.function.Function<String, ?> type) { return new LiteralArgumentBuilder<>(name, type); }
}
