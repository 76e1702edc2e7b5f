/*
 * Sets the mod up under Forge: the constructor registers the COMMON config spec, subscribes this
 * object to the mod event bus and a BcnbbEventHandler to the Forge bus. Common setup then
 * registers the IUserSettings capability with its storage and default factory. Each config event
 * re-bakes the values into Settings.
 */
package yasmin.badcreepernbb;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import yasmin.badcreepernbb.capabilities.IUserSettings;
import yasmin.badcreepernbb.capabilities.UserSettings;
import yasmin.badcreepernbb.capabilities.UserSettingsStorage;
import yasmin.badcreepernbb.config.ConfigHandler;
import yasmin.badcreepernbb.events.BcnbbEventHandler;

@Mod("badcreepernbb")
public class BadCreeperNBB {

    public BadCreeperNBB() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.COMMON_SPEC);
        // Without this, setup and onConfig would never run, since the bus finds them by their
        // SubscribeEvent annotations.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
        MinecraftForge.EVENT_BUS.register(new BcnbbEventHandler());
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event) {
        CapabilityManager.INSTANCE.register(IUserSettings.class, new UserSettingsStorage(), UserSettings::new);
    }

    @SubscribeEvent
    public void onConfig(ModConfig.ModConfigEvent event) {
        ConfigHandler.bake();
    }
}
