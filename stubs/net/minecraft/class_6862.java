// Stand-in for Minecraft's TagKey: a tag's members are read from its data file on the classpath.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public String file() {
        return "data/" + id.namespace() + "/tags/" + registry.id().path() + "/" + id.path() + ".json";
    }

    // Read once, as the game loads its tags once, not at each spawn check.
    private static final Map<String, List<String>> LOADED = new ConcurrentHashMap<>();

    public boolean contains(class_2960 element) {
        // Entries match by exact id text here; Minecraft also expands #tag references inside a
        // tag.
        return LOADED.computeIfAbsent(file(), class_6862::read).contains(element.toString());
    }

    private static List<String> read(String file) {
        InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return List.of();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, class_3495.class).values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
