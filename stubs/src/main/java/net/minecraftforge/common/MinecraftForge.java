// Forge stand-in: one bus class for the Forge bus and the mod bus.
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    public static final Bus EVENT_BUS = new Bus();

    public static class Bus {
        final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

        public void register(Object target) {
            for (Method m : target.getClass().getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(m, target));
        }

        /**
         * Returns the event; Forge's post returns whether it was cancelled.
         */
        public <E extends Event> E post(E event) {
            for (var l : listeners) {
                if (l.getKey().getParameterTypes()[0].isInstance(event)) {
                    try { l.getKey().invoke(l.getValue(), event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
                }
            }
            return event;
        }

        public void clear() { listeners.clear(); }
    }
}
