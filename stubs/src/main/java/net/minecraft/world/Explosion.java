// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.entity.*;

public class Explosion {
    final Entity exploder;

    public Explosion(Entity exploder) { this.exploder = exploder; }
    public Entity func_94613_c() { return exploder; }
}
