// Forge stand-in.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends Event {
    final T object;
    public final Map<String, ICapabilitySerializable<INBT>> caps = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(T object) { this.object = object; }
    public T getObject() { return object; }
    /**
     * A repeated key overwrites; Forge throws.
     */
    public void addCapability(ResourceLocation key, ICapabilitySerializable<INBT> cap) { caps.put(key.toString(), cap); }
}
