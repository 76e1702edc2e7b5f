// Forge stand-in.
package net.minecraftforge.event.world;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.*;

public class ExplosionEvent extends Event {
    final MinecraftServer world;
    final Explosion explosion;
    final List<Entity> affected;

    ExplosionEvent(MinecraftServer world, Explosion explosion, List<Entity> affected) { this.world = world; this.explosion = explosion; this.affected = affected; }
    public MinecraftServer getWorld() { return world; }
    public Explosion getExplosion() { return explosion; }
    public List<Entity> getAffectedEntities() { return affected; }

    /**
     * No block list, whereas Forge's detonate event also exposes affected blocks.
     */
    public static class Detonate extends ExplosionEvent {
        public Detonate(MinecraftServer world, Explosion explosion, List<Entity> affected) { super(world, explosion, affected); }
    }
}
