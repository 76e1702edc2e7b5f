/*
 * Defines two chat command trees backed by shared settings. bcnbb takes a boolean and sets the
 * calling player's own active flag in their capability, but only while Settings.rangeActive is
 * true. bcnbb_range with no argument reports Settings.range, while its integer and boolean
 * arguments write the range and rangeActive values into ConfigHandler.COMMON and save them. Every
 * handler returns 1.
 */
package yasmin.badcreepernbb.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import yasmin.badcreepernbb.capabilities.IUserSettings;
import yasmin.badcreepernbb.capabilities.UserSettings;
import yasmin.badcreepernbb.capabilities.UserSettingsStorageProvider;
import yasmin.badcreepernbb.config.ConfigHandler;
import yasmin.badcreepernbb.config.Settings;

public class CommandRange {

    public static void register(CommandDispatcher<CommandSource> dispatch) {
        // The second requires check lets through only sources whose entity is a
        // ServerPlayerEntity, so execute can fetch the player without handling console senders.
        LiteralArgumentBuilder<CommandSource> argBuilder = Commands.func_197057_a("bcnbb")
                .requires((src) -> src.func_197034_c(0))
                .requires((src) -> { return src.func_197022_f() instanceof ServerPlayerEntity; })
                .then(Commands.func_197056_a("active", BoolArgumentType.bool()).executes(CommandRange::execute));
        dispatch.register(argBuilder);

        // The bare query needs only the func_197034_c(0) check, while both setting arguments add
        // func_197034_c(4); the integer argument accepts only 0 to 100, so 150 is rejected by the
        // parser before executeRange runs.
        LiteralArgumentBuilder<CommandSource> argBuilderRange = Commands.func_197057_a("bcnbb_range")
                .requires((src) -> src.func_197034_c(0))
                .executes(CommandRange::executeGetRange)
                .then(Commands.func_197056_a("range", IntegerArgumentType.integer(0, 100))
                        .requires((src) -> src.func_197034_c(4))
                        .executes(CommandRange::executeRange))
                .then(Commands.func_197056_a("active", BoolArgumentType.bool())
                        .requires((src) -> src.func_197034_c(4))
                        .executes(CommandRange::executeSetActive));
        dispatch.register(argBuilderRange);
    }

    private static int execute(CommandContext<CommandSource> context) throws CommandSyntaxException {
        PlayerEntity player = context.getSource().func_197035_h();
        if (Settings.rangeActive) {
            // If the player has no capability, the fallback is a fresh UserSettings that is
            // attached nowhere, so the flag set on it is dropped.
            IUserSettings cap = player.getCapability(UserSettingsStorageProvider.SETTINGS_CAP).orElse(new UserSettings());
            boolean isActive = context.getArgument("active", Boolean.class);
            cap.setIsActive(isActive);
            player.func_145747_a(new StringTextComponent("BCNBB set to " + isActive + "."), null);
            player.func_145747_a(new StringTextComponent("The current protection radius is " + Settings.range + " Blocks."), null);
        } else {
            player.func_145747_a(new StringTextComponent("BCNBB range protection is deactivated."), null);
        }
        return 1;
    }

    private static int executeRange(CommandContext<CommandSource> context) throws CommandSyntaxException {
        int range = context.getArgument("range", Integer.class);
        // Nothing is written or reported when the requested range equals the current one; the
        // comparison reads Settings.range, while the new value goes to the config spec rather than
        // to Settings directly.
        if (range != Settings.range) {
            ConfigHandler.COMMON.range.set(range);
            ConfigHandler.COMMON.save();
            // Player senders get a direct chat message; any other source, such as the console,
            // gets command feedback instead.
            if (context.getSource().func_197022_f() instanceof ServerPlayerEntity) {
                context.getSource().func_197035_h().func_145747_a(new StringTextComponent("BCNBB range set to " + range), null);
            } else {
                context.getSource().func_197030_a(new StringTextComponent("BCNBB range set to " + range), true);
            }
            // A second notice goes to the object returned by func_197028_i on the source, for both
            // kinds of sender.
            context.getSource().func_197028_i().func_145747_a(new StringTextComponent("BCNBB range has been changed to " + range + " Blocks."), null);
        }
        return 1;
    }

    private static int executeGetRange(CommandContext<CommandSource> context) throws CommandSyntaxException {
        int range = Settings.range;
        if (context.getSource().func_197022_f() instanceof ServerPlayerEntity) {
            context.getSource().func_197035_h().func_145747_a(new StringTextComponent("Current BCNBB range is " + range), null);
        } else {
            context.getSource().func_197030_a(new StringTextComponent("Current BCNBB range is " + range), true);
        }
        return 1;
    }

    private static int executeSetActive(CommandContext<CommandSource> context) throws CommandSyntaxException {
        boolean active = context.getArgument("active", Boolean.class);
        // Unlike executeRange, this writes and saves even when the value is unchanged, and sends
        // no reply to the sender.
        ConfigHandler.COMMON.rangeActive.set(active);
        ConfigHandler.COMMON.save();
        return 1;
    }
}
