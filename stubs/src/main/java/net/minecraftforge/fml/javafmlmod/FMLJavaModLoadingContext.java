// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.*;

public enum FMLJavaModLoadingContext {
    INSTANCE;

    final MinecraftForge.Bus modBus = new MinecraftForge.Bus();

    /**
     * One shared context, whereas Forge returns the active mod's own.
     */
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public MinecraftForge.Bus getModEventBus() { return modBus; }
}
