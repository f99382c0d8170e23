/*
 * Holds the mod's spawn settings as one instance whose public fields are marked for serialization,
 * loaded and saved through one static handler that writes them as pretty-printed JSON5 in the
 * loader's config directory. Defaults keeps the starting values. Each field copies its default
 * when an instance is made, and the config screen uses the same Defaults values as its reset
 * values.
 */
package garden.inbloom.nottoofondofcreepers;

import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.loader.api.FabricLoader;

@SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "FieldMayBeFinal", "CanBeFinal"})
public class NotTooFondOfConfig {

    // Static, so the initializer's load call and the screen builder share one handler and one live
    // instance. The id is the mod namespace with the path not_too_fond_of_config.
    public static ConfigClassHandler<NotTooFondOfConfig> HANDLER = ConfigClassHandler.createBuilder(NotTooFondOfConfig.class)
            .id(NotTooFondOfCreepers.id("not_too_fond_of_config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("not-too-fond-of-creepers.json5"))
                    .appendGsonBuilder(GsonBuilder::setPrettyPrinting)
                    .setJson5(true)
                    .build())
            .build();

    public record Defaults() {
        public static boolean allowOverworldSpawns = false;
        public static boolean allowNetherSpawns = true;
        public static boolean allowEndSpawns = true;

        public static boolean allowCaveSpawns = true;
        public static boolean onlyTrueCaveSpawns = true;
        public static int caveSpawnThreshold = 63;
    }

    @SerialEntry public boolean allowOverworldSpawns = Defaults.allowOverworldSpawns;
    @SerialEntry public boolean allowNetherSpawns = Defaults.allowNetherSpawns;
    @SerialEntry public boolean allowEndSpawns = Defaults.allowEndSpawns;

    @SerialEntry public boolean allowCaveSpawns = Defaults.allowCaveSpawns;
    @SerialEntry public boolean onlyTrueCaveSpawns = Defaults.onlyTrueCaveSpawns;
    @SerialEntry public int caveSpawnThreshold = Defaults.caveSpawnThreshold;
}
