/*
 * Declares the mod's COMMON settings on one shared builder: a protection radius from 0 to 100, two
 * on/off switches and a region list. It copies them into the static Settings fields. During that
 * copy, region entries are turned from text into BcnbbRegion objects.
 */
package yasmin.badcreepernbb.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

import yasmin.badcreepernbb.entities.BcnbbRegion;

/**
 * The COMMON config. bake() copies it into Settings when it is loaded or saved.
 */
public class ConfigHandler {

    /**
     * Static fields initialize in order, so every value in Common is defined on BUILDER before
     * build() turns it into COMMON_SPEC.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final Common COMMON = new Common();
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

    public static class Common {
        public final ConfigValue<Integer> range = BUILDER.defineInRange("range", 10, 0, 100);
        public final ConfigValue<Boolean> rangeActive = BUILDER.define("rangeActive", true);
        public final ConfigValue<Boolean> regionActive = BUILDER.define("regionActive", true);
        // Entries "x1,y1,z1,x2,y2,z2"
        public final ConfigValue<List<? extends String>> protectedRegions =
                BUILDER.defineList("protectedRegions", new ArrayList<String>(), (o) -> o instanceof String);

        /**
         * Bakes straight after saving so Settings reflects the change at once.
         */
        public void save() {
            COMMON_SPEC.save();
            bake();
        }
    }

    public static void bake() {
        Settings.range = COMMON.range.get();
        Settings.rangeActive = COMMON.rangeActive.get();
        Settings.regionActive = COMMON.regionActive.get();
        Settings.protectedRegions = new ArrayList<>();
        for (String entry : COMMON.protectedRegions.get()) {
            try {
                // For example, "30,60,0,50,70,10" gives a region from (30,60,0) to (50,70,10);
                // "1,2,3" parses but fails the length check; "1,2,x" throws and is skipped.
                int[] c = Arrays.stream(entry.split(",")).mapToInt((s) -> Integer.parseInt(s.trim())).toArray();
                if (c.length == 6) {
                    Settings.protectedRegions.add(new BcnbbRegion(new BlockPos(c[0], c[1], c[2]), new BlockPos(c[3], c[4], c[5])));
                }
            } catch (NumberFormatException e) {
                // Not six integers: the entry is left out
            }
        }
    }
}
