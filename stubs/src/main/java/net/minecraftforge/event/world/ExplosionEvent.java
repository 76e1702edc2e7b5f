// Forge stand-in.
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
    final World world;
    final Explosion explosion;
    final List<Entity> affected;

    ExplosionEvent(World world, Explosion explosion, List<Entity> affected) { this.world = world; this.explosion = explosion; this.affected = affected; }
    public World getWorld() { return world; }
    public Explosion getExplosion() { return explosion; }
    public List<Entity> getAffectedEntities() { return affected; }

    public static class Detonate extends ExplosionEvent {
        public Detonate(World world, Explosion explosion, List<Entity> affected) { super(world, explosion, affected); }
    }
}
