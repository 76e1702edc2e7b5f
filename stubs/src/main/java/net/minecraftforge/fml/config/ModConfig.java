// Forge stand-in.
package net.minecraftforge.fml.config;

import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    public static class ModConfigEvent extends Event {}
}
