/*
 * Converts a player's settings to and from NBT for the capability system. Writing always produces
 * a compound with an isActive flag and two nested compounds, blockPos1 and blockPos2, each holding
 * x, y and z, with any null position written as the field_177992_a constant instead. Reading
 * accepts either that compound layout or a bare byte carrying only the flag.
 */
package yasmin.badcreepernbb.capabilities;

import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;

public class UserSettingsStorage implements Capability.IStorage<IUserSettings> {

    @Override
    public INBT writeNBT(Capability<IUserSettings> capability, IUserSettings instance, Direction side) {
        // Both corners start as field_177992_a and are replaced only by non-null positions, so the
        // coordinate writes below always have an object to read, and a position that was null
        // reads back as that constant, not null.
        BlockPos bp1 = BlockPos.field_177992_a, bp2 = BlockPos.field_177992_a;
        if (instance.getRegionPos1() != null) {
            bp1 = instance.getRegionPos1();
        }
        if (instance.getRegionPos2() != null) {
            bp2 = instance.getRegionPos2();
        }
        CompoundNBT nbtBlockPos1 = new CompoundNBT();
        nbtBlockPos1.func_74768_a("x", bp1.func_177958_n());
        nbtBlockPos1.func_74768_a("y", bp1.func_177956_o());
        nbtBlockPos1.func_74768_a("z", bp1.func_177952_p());
        CompoundNBT nbtBlockPos2 = new CompoundNBT();
        nbtBlockPos2.func_74768_a("x", bp2.func_177958_n());
        nbtBlockPos2.func_74768_a("y", bp2.func_177956_o());
        nbtBlockPos2.func_74768_a("z", bp2.func_177952_p());
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74757_a("isActive", instance.getIsActive());
        nbt.func_218657_a("blockPos1", nbtBlockPos1);
        nbt.func_218657_a("blockPos2", nbtBlockPos2);
        return nbt;
    }

    @Override
    public void readNBT(Capability<IUserSettings> capability, IUserSettings instance, Direction side, INBT nbt) {
        // A bare byte holds only the active flag
        if (nbt instanceof ByteNBT) {
            // Only a byte value of exactly 1 counts as active; 0, 2 or any other value gives
            // false. Both corners are reset to field_177992_a, since the byte carries none.
            instance.setIsActive(((ByteNBT)nbt).func_150290_f() == 1);
            instance.setRegionPos1(BlockPos.field_177992_a);
            instance.setRegionPos2(BlockPos.field_177992_a);
        }
        else if (nbt instanceof CompoundNBT) {
            CompoundNBT cnbt = (CompoundNBT)nbt;
            // The nested compounds are read under the same keys writeNBT uses, so a compound this
            // class wrote restores the flag and both corners; a tag of any other type falls
            // through both branches and leaves the instance unchanged.
            CompoundNBT cnbtBlockPos1 = cnbt.func_74775_l("blockPos1");
            CompoundNBT cnbtBlockPos2 = cnbt.func_74775_l("blockPos2");
            instance.setIsActive(cnbt.func_74767_n("isActive"));
            instance.setRegionPos1(new BlockPos(cnbtBlockPos1.func_74762_e("x"), cnbtBlockPos1.func_74762_e("y"),
                    cnbtBlockPos1.func_74762_e("z")));
            instance.setRegionPos2(new BlockPos(cnbtBlockPos2.func_74762_e("x"), cnbtBlockPos2.func_74762_e("y"),
                    cnbtBlockPos2.func_74762_e("z")));
        }
    }
}
