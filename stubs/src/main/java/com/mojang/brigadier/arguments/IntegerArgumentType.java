// Brigadier stand-in.
package com.mojang.brigadier.arguments;

public class IntegerArgumentType {
    public static java.util.function.Function<String, Integer> integer(int min, int max) {
        // Failures give null; Brigadier throws.
        return s -> s.matches("-?\\d{1,9}") && Integer.parseInt(s) >= min && Integer.parseInt(s) <= max ? Integer.valueOf(s) : null;
    }
}
