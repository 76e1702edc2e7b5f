// Minecraft stand-in.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.text.*;
import net.minecraft.server.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity {
    public String name;
    public MinecraftServer world;
    public Vector3d pos;
    public final Map<String, ICapabilitySerializable<INBT>> caps = MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this)).caps;

    public BlockPos func_233580_cy_() { return new BlockPos((int) Math.floor(pos.x), (int) Math.floor(pos.y), (int) Math.floor(pos.z)); }
    public Vector3d func_213303_ch() { return pos; }
    public MinecraftServer func_130014_f_() { return world; }
    /**
     * Prints for every entity, whereas Minecraft's base entity ignores messages and players show
     * them.
     */
    public void func_145747_a(StringTextComponent message, UUID sender) { world.print("[" + name + "] " + message); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return caps.values().stream().map(provider -> provider.getCapability(cap, null)).filter(found -> found.orElse(null) != null).findFirst().orElse(LazyOptional.empty());
    }
}
