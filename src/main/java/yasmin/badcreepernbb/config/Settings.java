package yasmin.badcreepernbb.config;

import java.util.List;

import yasmin.badcreepernbb.entities.BcnbbRegion;

/**
 * What the listeners and commands read; ConfigHandler.bake() fills it in.
 */
public class Settings {
    public static int range;
    public static boolean rangeActive;
    public static boolean regionActive;
    public static List<BcnbbRegion> protectedRegions;
}
