// Minecraft stand-in.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.*;

public class AxisAlignedBB {
    final BlockPos a, b;

    public AxisAlignedBB(BlockPos a, BlockPos b) { this.a = a; this.b = b; }

    public boolean func_72318_a(Vector3d v) {
        return in(v.x, a.x, b.x) && in(v.y, a.y, b.y) && in(v.z, a.z, b.z);
    }

    static boolean in(double v, int a, int b) { return v >= Math.min(a, b) && v < Math.max(a, b); }
}
