// Minecraft stand-in.
package net.minecraft.nbt;

public class ByteNBT implements INBT {
    final byte value;

    /**
     * Public here, whereas Minecraft's constructor is private and values come from a factory.
     */
    public ByteNBT(byte value) { this.value = value; }
    public byte func_150290_f() { return value; }
}
