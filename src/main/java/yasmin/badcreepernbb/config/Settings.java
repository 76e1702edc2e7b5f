package yasmin.badcreepernbb.config;

import java.util.List;

import yasmin.badcreepernbb.entities.BcnbbRegion;

/**
 * The config values that the listeners and commands read. ConfigHandler.bake() copies them in.
 */
public class Settings {
    public static int range;
    public static boolean rangeActive;
    public static boolean regionActive;
    public static List<BcnbbRegion> protectedRegions;
}
