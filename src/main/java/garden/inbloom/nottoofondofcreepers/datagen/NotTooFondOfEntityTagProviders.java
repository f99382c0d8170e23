/*
 * Generates entity type tags at data-generation time. Only the overworld allow tag is filled here,
 * with eight entity types added through a value-lookup builder. The data generator calls the
 * tag-setting method with a registry lookup, which this body does not use.
 */
package garden.inbloom.nottoofondofcreepers.datagen;

import garden.inbloom.nottoofondofcreepers.tags.NotTooFondOfEntityTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1299;
import net.minecraft.class_7225;

public class NotTooFondOfEntityTagProviders extends FabricTagProvider.EntityTypeTagProvider {

    public NotTooFondOfEntityTagProviders(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        this.valueLookupBuilder(NotTooFondOfEntityTags.OVERWORLD_ALLOW_SPAWNS)
                .method_71554(class_1299.field_6105)
                .method_71554(class_1299.field_6117)
                .method_71554(class_1299.field_6134)
                .method_71554(class_1299.field_6090)
                .method_71554(class_1299.field_6059)
                .method_71554(class_1299.field_6065)
                .method_71554(class_1299.field_6118)
                .method_71554(class_1299.field_6078);
    }
}
