// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public enum ModLoadingContext {
    INSTANCE;

    public final List<ForgeConfigSpec> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Ignores type and only keeps the spec, unlike Forge, which builds a ModConfig for the active
     * mod.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
