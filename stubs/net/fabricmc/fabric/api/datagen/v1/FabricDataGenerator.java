// Stand-in for Fabric API's FabricDataGenerator: collects the providers and runs them into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_2405;
import net.minecraft.class_7225;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(FabricDataOutput output) {
        this.output = output;
    }

    public Pack createPack() {
        return new Pack();
    }

    public void method_10315() throws IOException {
        for (class_2405 provider : providers) {
            provider.method_10319();
        }
    }

    public class Pack {
        // No registries are loaded here, so the providers get no lookup.
        public void addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>, ? extends class_2405> factory) {
            providers.add(factory.apply(output, CompletableFuture.completedFuture(null)));
        }
    }
}
