/*
 * Holds two corner positions, fixed at construction and kept in config entry order, not sorted.
 */
package yasmin.badcreepernbb.entities;

import net.minecraft.util.math.BlockPos;

/**
 * A protected region between two corners.
 */
public class BcnbbRegion {
    public final BlockPos blockPos1, blockPos2;

    public BcnbbRegion(BlockPos blockPos1, BlockPos blockPos2) {
        this.blockPos1 = blockPos1;
        this.blockPos2 = blockPos2;
    }
}
