package yasmin.badcreepernbb.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeConfigSpec;

import yasmin.badcreepernbb.entities.BcnbbRegion;

/**
 * The COMMON config. bake() copies its values into Settings when it is loaded or saved.
 */
public class ConfigHandler {

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    public static class Common {
        public final ForgeConfigSpec.ConfigValue<Integer> range;
        public final ForgeConfigSpec.ConfigValue<Boolean> rangeActive;
        public final ForgeConfigSpec.ConfigValue<Boolean> regionActive;
        // Each entry is "x1,y1,z1,x2,y2,z2"
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> protectedRegions;

        Common(ForgeConfigSpec.Builder builder) {
            range = builder.defineInRange("range", 10, 0, 100);
            rangeActive = builder.define("rangeActive", true);
            regionActive = builder.define("regionActive", true);
            protectedRegions = builder.defineList("protectedRegions", new ArrayList<String>(), (o) -> o instanceof String);
        }

        public void save() {
            COMMON_SPEC.save();
            bake();
        }
    }

    public static void bake() {
        Settings.range = COMMON.range.get();
        Settings.rangeActive = COMMON.rangeActive.get();
        Settings.regionActive = COMMON.regionActive.get();
        List<BcnbbRegion> regions = new ArrayList<>();
        for (String entry : COMMON.protectedRegions.get()) {
            String[] parts = entry.split(",");
            // An entry that is not six integers is left out
            if (parts.length != 6) {
                continue;
            }
            try {
                int[] c = new int[6];
                for (int i = 0; i < 6; i++) {
                    c[i] = Integer.parseInt(parts[i].trim());
                }
                regions.add(new BcnbbRegion(new BlockPos(c[0], c[1], c[2]), new BlockPos(c[3], c[4], c[5])));
            } catch (NumberFormatException e) {
                continue;
            }
        }
        Settings.protectedRegions = regions;
    }
}
