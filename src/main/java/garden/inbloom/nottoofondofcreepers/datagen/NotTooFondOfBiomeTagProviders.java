/*
 * Generates biome tags at data-generation time. The tag helper wraps the provider's builder for a
 * tag key so that entries are given as biome registry keys. The tag-setting method fills the
 * overworld tag with three biomes and calls the helper for the nether and end tags without adding
 * entries.
 */
package garden.inbloom.nottoofondofcreepers.datagen;

import garden.inbloom.nottoofondofcreepers.tags.NotTooFondOfBiomeTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_11389;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class NotTooFondOfBiomeTagProviders extends FabricTagProvider<class_1959> {

    public NotTooFondOfBiomeTagProviders(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, class_7924.field_41236, registryLookup);
    }

    /**
     * Adapts the provider's builder for this key into one that accepts biome registry keys, so the
     * entries below are passed as keys.
     */
    protected class_11389<class_5321<class_1959>, class_1959> tag(class_6862<class_1959> key){
        return class_11389.method_71552(method_27169(key));
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        tag(NotTooFondOfBiomeTags.OVERWORLD_ALLOW_SPAWNS)
                .method_71554(class_1972.field_55052)
                .method_71554(class_1972.field_9475)
                .method_71554(class_1972.field_37543);

        tag(NotTooFondOfBiomeTags.NETHER_ALLOW_SPAWNS);

        tag(NotTooFondOfBiomeTags.END_ALLOW_SPAWNS);

    }
}
