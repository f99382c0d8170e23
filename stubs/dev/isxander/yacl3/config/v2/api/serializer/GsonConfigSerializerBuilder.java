// Stand-in for YACL's GsonConfigSerializerBuilder: writes the SerialEntry fields as JSON and reads them back.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

public class GsonConfigSerializerBuilder<T> implements ConfigSerializer<T> {
    private final ConfigClassHandler<T> config;
    private Path path;
    private GsonBuilder gsonBuilder = new GsonBuilder();
    private Gson gson;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>(config);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public GsonConfigSerializerBuilder<T> appendGsonBuilder(UnaryOperator<GsonBuilder> append) {
        gsonBuilder = append.apply(gsonBuilder);
        return this;
    }

    // Plain JSON is valid JSON5, and the file is read leniently, so JSON5 comments pass.
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) {
        return this;
    }

    public ConfigSerializer<T> build() {
        gson = gsonBuilder.create();
        return this;
    }

    @Override
    public void save() {
        JsonObject json = new JsonObject();
        try {
            for (Field field : entries()) {
                json.add(field.getName(), gson.toJsonTree(field.get(config.instance())));
            }
            Files.createDirectories(path.toAbsolutePath().getParent());
            Files.writeString(path, gson.toJson(json));
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void load() {
        if (!Files.exists(path)) {
            save();
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
            for (Field field : entries()) {
                if (json.has(field.getName())) field.set(config.instance(), gson.fromJson(json.get(field.getName()), field.getType()));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Field> entries() {
        return Arrays.stream(config.instance().getClass().getFields()).filter(field -> field.isAnnotationPresent(SerialEntry.class)).toList();
    }
}
