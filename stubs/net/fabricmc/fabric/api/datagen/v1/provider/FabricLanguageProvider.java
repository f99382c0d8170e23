// Stand-in for Fabric API's FabricLanguageProvider: writes one language file, keys sorted.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_6862;
import net.minecraft.class_7225;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput output;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registries;

    protected FabricLanguageProvider(FabricDataOutput output, String languageCode, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.languageCode = languageCode;
        this.registries = registries;
    }

    public abstract void generateTranslations(class_7225.class_7874 registries, TranslationBuilder builder);

    @Override
    public void method_10319() throws IOException {
        Map<String, String> translations = new TreeMap<>();
        generateTranslations(registries.join(), (key, value) -> {
            if (translations.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
        });
        output.write("assets/" + output.modId() + "/lang/" + languageCode + ".json", translations);
    }

    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(class_6862<?> tag, String value) {
            add("tag." + tag.registry().id().path().replace('/', '.') + "." + tag.id().namespace() + "." + tag.id().path(), value);
        }
    }
}
