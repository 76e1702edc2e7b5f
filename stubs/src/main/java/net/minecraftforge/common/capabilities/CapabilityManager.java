// Forge stand-in: sets the static final @CapabilityInject fields, which only Unsafe can.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import sun.misc.Unsafe;

public enum CapabilityManager {
    INSTANCE;

    public final Set<Field> injects = new HashSet<>();
    final Map<Class<?>, Capability<?>> caps = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Supplier<? extends T> factory) {
        // A repeat registration silently keeps the first capability, whereas Forge rejects
        // duplicates with an exception.
        Object cap = caps.computeIfAbsent(type, t -> new Capability<>(storage, factory));
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Unsafe unsafe = (Unsafe) f.get(null);
            for (Field field : injects) {
                if (field.getAnnotation(CapabilityInject.class).value() == type) unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), cap);
            }
        } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
}
