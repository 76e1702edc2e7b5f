/*
 * Holds one settings object per owner, exposes it through Forge's capability lookup only when
 * asked for SETTINGS_CAP, and delegates NBT saving and loading to that capability's registered
 * storage with a null side.
 */
package yasmin.badcreepernbb.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class UserSettingsStorageProvider implements ICapabilitySerializable<INBT> {

    @CapabilityInject(IUserSettings.class)
    public static final Capability<IUserSettings> SETTINGS_CAP = null;
    
    /**
     * Runs at construction, so the injected SETTINGS_CAP must already be set or this line throws a
     * NullPointerException.
     */
    private IUserSettings instance = SETTINGS_CAP.getDefaultInstance();
    private final LazyOptional<IUserSettings> holder = LazyOptional.of(() -> { return instance; });

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return SETTINGS_CAP.orEmpty(cap, holder);
    }

    @Override
    public INBT serializeNBT() {
        return SETTINGS_CAP.getStorage().writeNBT(SETTINGS_CAP, instance, null);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        SETTINGS_CAP.getStorage().readNBT(SETTINGS_CAP, instance, null, nbt);
    }
}
