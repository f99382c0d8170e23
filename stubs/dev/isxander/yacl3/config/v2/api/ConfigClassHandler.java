// Stand-in for YACL's ConfigClassHandler, its own builder: a config object, its defaults, and their serializer.
package dev.isxander.yacl3.config.v2.api;

import net.minecraft.class_2960;

import java.util.function.Function;

public class ConfigClassHandler<T> {
    private final Class<T> configClass;
    private final T defaults;
    private T instance;
    private ConfigSerializer<T> serializer;

    private ConfigClassHandler(Class<T> configClass) {
        this.configClass = configClass;
        defaults = create();
        instance = create();
    }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) {
        return new ConfigClassHandler<>(configClass);
    }

    /**
     * The id is ignored in this stub, while YACL keeps it as the handler's id.
     */
    public ConfigClassHandler<T> id(class_2960 id) {
        return this;
    }

    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.serializer = serializer.apply(this);
        return this;
    }

    public ConfigClassHandler<T> build() {
        return this;
    }

    public T instance() {
        return instance;
    }

    public T defaults() {
        return defaults;
    }

    // Fields the file leaves out start from their defaults.
    public void load() {
        instance = create();
        serializer.load();
    }

    public void save() {
        serializer.save();
    }

    private T create() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
