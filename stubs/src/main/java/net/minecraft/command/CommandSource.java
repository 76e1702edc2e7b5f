// Minecraft stand-in.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraft.util.text.*;

public class CommandSource {
    final MinecraftServer server;
    final Entity entity;
    final int level;

    public CommandSource(MinecraftServer server, Entity entity, int level) { this.server = server; this.entity = entity; this.level = level; }
    public boolean func_197034_c(int level) { return this.level >= level; }
    public Entity func_197022_f() { return entity; }
    public MinecraftServer func_197028_i() { return server; }
    /**
     * Ignores toOps and prints every message to the server, whereas Minecraft sends feedback to
     * the source and, with the flag set, to operators.
     */
    public void func_197030_a(StringTextComponent message, boolean toOps) { server.print("[Console] " + message); }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity player) return player;
        throw new CommandSyntaxException("Not a player");
    }
}
