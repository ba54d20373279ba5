// Working replacement for Cloth Config's GsonConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    // A missing file is written with the defaults.
    public T deserialize() throws Exception {
        // Cloth Config wraps read errors in SerializationException and returns null for a JSON
        // null; here both throw raw.
        if (Files.exists(path)) return Objects.requireNonNull(gson.fromJson(Files.readString(path), configClass));
        T config = createDefault();
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(config));
        return config;
    }

    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
