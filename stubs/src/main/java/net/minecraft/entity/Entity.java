// Minecraft stand-in: an entity, with the capabilities attached when it is made.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.nbt.INBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    public String name;
    public World world;
    public Vector3d pos;
    public final Map<String, ICapabilitySerializable<INBT>> caps = MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this)).caps;

    public BlockPos func_233580_cy_() { return new BlockPos((int) Math.floor(pos.x), (int) Math.floor(pos.y), (int) Math.floor(pos.z)); }
    public Vector3d func_213303_ch() { return pos; }
    public World func_130014_f_() { return world; }
    public void func_145747_a(StringTextComponent message, UUID sender) { world.print("[" + name + "] " + message); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        for (var provider : caps.values()) {
            LazyOptional<T> found = provider.getCapability(cap, null);
            if (found.orElse(null) != null) return found;
        }
        return LazyOptional.empty();
    }
}
