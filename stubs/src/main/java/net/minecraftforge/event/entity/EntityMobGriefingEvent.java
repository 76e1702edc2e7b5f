// Forge stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityMobGriefingEvent extends Event {
    final Entity entity;

    public EntityMobGriefingEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
