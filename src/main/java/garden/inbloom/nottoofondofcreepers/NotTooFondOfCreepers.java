package garden.inbloom.nottoofondofcreepers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotTooFondOfCreepers implements ModInitializer {
    public static final String MOD_ID = "not-too-fond-of-creepers";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Builds an identifier in this mod's namespace, MOD_ID, with the given path.
     */
    public static class_2960 id(String path){
        return class_2960.method_43902(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Reads the config file once at start; the spawn rules come in through NaturalSpawnerMixin.
        NotTooFondOfConfig.HANDLER.load();
        LOGGER.info("Hello Fabric world!");
    }
}
