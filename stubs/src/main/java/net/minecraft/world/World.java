// Minecraft stand-in: a world keeping its players by name.
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class World {
    public final Map<String, Entity> players = new LinkedHashMap<>();
    public final StringBuilder out = new StringBuilder();

    public void print(String line) { out.append(line).append('\n'); }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : players.values()) if (type.isInstance(e) && box.func_72318_a(e.pos)) found.add(type.cast(e));
        return found;
    }
}
