// Forge stand-in.
package net.minecraftforge.fml.config;

import net.minecraftforge.eventbus.api.*;

public class ModConfig {
    /**
     * Only COMMON here; Forge also defines CLIENT and SERVER.
     */
    public enum Type { COMMON }

    public static class ModConfigEvent extends Event {}
}
