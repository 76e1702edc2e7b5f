// Minecraft stand-in.
package net.minecraft.util;

public class ResourceLocation {
    final String key;

    /**
     * No check here, whereas Minecraft throws on invalid characters.
     */
    public ResourceLocation(String namespace, String path) { key = namespace + ":" + path; }
    public String toString() { return key; }
}
