// Working replacement for Cloth Config's ConfigHolder.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final GsonConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(GsonConfigSerializer<T> serializer) {
        this.serializer = serializer;
        if (!load()) config = serializer.createDefault();
    }

    public T getConfig() {
        return config;
    }

    // On a file that cannot be read or parsed, keeps the config it had and returns false.
    public boolean load() {
        try {
            config = serializer.deserialize();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
