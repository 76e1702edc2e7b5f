// Brigadier stand-in.
package com.mojang.brigadier.arguments;

public class BoolArgumentType {
    public static java.util.function.Function<String, Boolean> bool() {
        // Other words give null; Brigadier throws.
        return s -> switch (s) { case "true" -> true; case "false" -> false; default -> null; };
    }
}
