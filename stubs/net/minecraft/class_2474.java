// Stand-in for Minecraft's TagsProvider: builds tags and writes a file for each one created, empty ones too.
package net.minecraft;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class class_2474<T> implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final Map<class_6862<T>, class_3495> builders = new LinkedHashMap<>();

    // The folder comes from each tag's own registry key.
    protected class_2474(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void method_10514(class_7225.class_7874 registries);

    protected class_3495 method_27169(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, key -> new class_3495());
    }

    @Override
    public void method_10319() throws IOException {
        // Entries are written unchecked here; Minecraft's TagsProvider fails the run on references
        // missing from the registry.
        method_10514(registries.join());
        for (Map.Entry<class_6862<T>, class_3495> tag : builders.entrySet()) {
            output.write(tag.getKey().file(), tag.getValue());
        }
    }
}
