// Forge stand-in.
package net.minecraftforge.common.capabilities;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.common.util.*;

public class Capability<T> {
    public interface IStorage<T> {
        INBT writeNBT(Capability<T> capability, T instance, Direction side);
        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }

    final IStorage<T> storage;
    final Supplier<? extends T> factory;

    Capability(IStorage<T> storage, Supplier<? extends T> factory) { this.storage = storage; this.factory = factory; }
    public T getDefaultInstance() { return factory.get(); }
    public IStorage<T> getStorage() { return storage; }

    public <R> LazyOptional<R> orEmpty(Capability<R> cap, LazyOptional<T> instance) {
        return cap == this ? (LazyOptional<R>) instance : LazyOptional.empty();
    }
}
