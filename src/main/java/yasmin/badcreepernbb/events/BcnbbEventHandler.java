/*
 * Wires the mod into Forge events. For creepers, griefing is denied and item entities are removed
 * from an explosion's affected list when either a player with the active flag stands within
 * Settings.range blocks on each axis, or the creeper is inside one of Settings.protectedRegions;
 * each check runs only while its own switch in Settings is on. The remaining handlers attach the
 * settings capability to players, report the flag at login, carry it across player cloning, and
 * register the commands.
 */
package yasmin.badcreepernbb.events;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yasmin.badcreepernbb.capabilities.IUserSettings;
import yasmin.badcreepernbb.capabilities.UserSettings;
import yasmin.badcreepernbb.capabilities.UserSettingsStorageProvider;
import yasmin.badcreepernbb.commands.CommandRange;
import yasmin.badcreepernbb.config.Settings;
import yasmin.badcreepernbb.entities.BcnbbRegion;

public class BcnbbEventHandler {

    /**
     * Key under which the settings provider is attached to each player; it shares a name with the
     * Capability field in UserSettingsStorageProvider but is a resource key, not that capability.
     */
    public static final ResourceLocation SETTINGS_CAP = new ResourceLocation("badcreepernbb", "bcnbbsettings");

    @SubscribeEvent
    public void mobGriefing(EntityMobGriefingEvent event) {
        if (event.getEntity() instanceof CreeperEntity) {
            BlockPos pos = event.getEntity().func_233580_cy_();
            if (Settings.rangeActive) {
                int r = Settings.range;
                // The box is a cube around the creeper's block: with r = 5 at (10, 64, 10) the
                // corners are (15, 69, 15) and (5, 59, 5), so reach is measured per axis rather
                // than as a sphere.
                BlockPos pos1 = pos.func_177982_a(r, r, r);
                BlockPos pos2 = pos.func_177982_a(-r, -r, -r);
                AxisAlignedBB bb = new AxisAlignedBB(pos1, pos2);
                List<PlayerEntity> players = event.getEntity().func_130014_f_().func_217357_a(PlayerEntity.class, bb);
                for (PlayerEntity player : players) {
                    // A player without the capability gets a fresh UserSettings whose flag is
                    // false, so they never trigger protection; one active player is enough, hence
                    // the break.
                    IUserSettings cap = player.getCapability(UserSettingsStorageProvider.SETTINGS_CAP).orElse(new UserSettings());
                    if (cap.getIsActive()) {
                        event.setResult(Event.Result.DENY);
                        break;
                    }
                }
            }

            // Runs independently of the range check, so either check alone is enough to deny
            // griefing.
            if (Settings.regionActive) {
                for (BcnbbRegion region : Settings.protectedRegions) {
                    AxisAlignedBB bb = new AxisAlignedBB(region.blockPos1, region.blockPos2);
                    // The region box is built from the two stored corners as given, and the test
                    // uses the value from func_213303_ch rather than the block position used for
                    // the range check.
                    if (bb.func_72318_a(event.getEntity().func_213303_ch())) {
                        event.setResult(Event.Result.DENY);
                        break;
                    }
                }

            }
        }
    }

    @SubscribeEvent
    public void onExplosionDetonate(ExplosionEvent.Detonate event) {
        if (event.getExplosion().func_94613_c() instanceof CreeperEntity) {
            BlockPos pos = event.getExplosion().func_94613_c().func_233580_cy_();
            if (Settings.rangeActive) {
                int r = Settings.range;
                BlockPos pos1 = pos.func_177982_a(r, r, r);
                BlockPos pos2 = pos.func_177982_a(-r, -r, -r);
                AxisAlignedBB bb = new AxisAlignedBB(pos1, pos2);
                List<PlayerEntity> players = event.getWorld().func_217357_a(PlayerEntity.class, bb);
                for (PlayerEntity player : players) {
                    IUserSettings cap = player.getCapability(UserSettingsStorageProvider.SETTINGS_CAP).orElse(new UserSettings());
                    if (cap.getIsActive()) {
                        // Only ItemEntity entries are removed from the affected list, so dropped
                        // items escape the blast while every other entity in the list is still
                        // hit; the affected blocks are left untouched here.
                        Iterator<Entity> iter = event.getAffectedEntities().iterator();
                        while (iter.hasNext()) {
                            Entity entity = iter.next();
                            if (entity instanceof ItemEntity) {
                                iter.remove();
                            }
                        }
                        break;
                    }
                }
            }

            if (Settings.regionActive) {
                for (BcnbbRegion region : Settings.protectedRegions) {
                    AxisAlignedBB bb = new AxisAlignedBB(region.blockPos1, region.blockPos2);
                    if (bb.func_72318_a(event.getExplosion().func_94613_c().func_213303_ch())) {
                        // Same item removal as the range branch; if both checks match, this second
                        // pass finds no items left to remove.
                        Iterator<Entity> iter = event.getAffectedEntities().iterator();
                        while (iter.hasNext()) {
                            Entity entity = iter.next();
                            if (entity instanceof ItemEntity) {
                                iter.remove();
                            }
                        }
                        break;
                    }
                }

            }
        }
    }


    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) {
            // Only players receive the provider, so other entities never carry these settings.
            event.addCapability(SETTINGS_CAP, new UserSettingsStorageProvider());
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        PlayerEntity player = event.getPlayer();
        IUserSettings cap = player.getCapability(UserSettingsStorageProvider.SETTINGS_CAP).orElse(new UserSettings());
        String message = "Your setting for BCNBB is " + cap.getIsActive();
        player.func_145747_a(new StringTextComponent(message), null);

    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        PlayerEntity player = event.getPlayer();
        IUserSettings cap = player.getCapability(UserSettingsStorageProvider.SETTINGS_CAP).orElse(new UserSettings());
        // Copies the original player's active flag onto the new player's capability, so the
        // setting survives the player object being recreated.
        IUserSettings old = event.getOriginal().getCapability(UserSettingsStorageProvider.SETTINGS_CAP).orElse(new UserSettings());

        cap.setIsActive(old.getIsActive());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Registers both command trees each time Forge fires this event.
        CommandRange.register(event.getDispatcher());
    }

}
