// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
    /**
     * Raw Java values, whereas Minecraft stores booleans as bytes and converts between numbers.
     */
    final Map<String, Object> map = new HashMap<>();

    public void func_74768_a(String key, int value) { map.put(key, value); }
    public void func_74757_a(String key, boolean value) { map.put(key, value); }
    public void func_218657_a(String key, INBT value) { map.put(key, value); }
    public CompoundNBT func_74775_l(String key) { return map.get(key) instanceof CompoundNBT c ? c : new CompoundNBT(); }
    public int func_74762_e(String key) { return map.get(key) instanceof Integer i ? i : 0; }
    public boolean func_74767_n(String key) { return map.get(key) instanceof Boolean b && b; }
}
