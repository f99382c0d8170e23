/*
 * Data-generation entrypoint that creates one pack and registers three providers on it: biome
 * tags, entity type tags and English translations, each built through its constructor reference.
 */
package garden.inbloom.nottoofondofcreepers.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NotTooFondOfDatagen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(NotTooFondOfBiomeTagProviders::new);
        pack.addProvider(NotTooFondOfEntityTagProviders::new);
        pack.addProvider(NotTooFondOfLangProviders::new);
    }
}
