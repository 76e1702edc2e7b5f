// Forge stand-in: the values live in memory; loading sets each to its default.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    final List<ConfigValue<?>> values = new ArrayList<>();

    /**
     * A no-op here; Forge writes the file.
     */
    public void save() {}
    public void load() { values.forEach(ConfigValue::reset); }

    public static class ConfigValue<T> {
        final T defaultValue;
        T value;

        ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
        void reset() { value = defaultValue; }
    }

    public static class Builder extends ForgeConfigSpec {
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            var v = new ConfigValue<>(defaultValue);
            values.add(v);
            return v;
        }
        /**
         * Range and validator are ignored; Forge checks values against them when loading.
         */
        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) { return define(path, defaultValue); }
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> validator) { return define(path, defaultValue); }
        public ForgeConfigSpec build() { return this; }
    }
}
