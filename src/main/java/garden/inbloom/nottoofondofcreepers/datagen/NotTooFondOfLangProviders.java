/*
 * Generates the English translation file. Tag keys get readable names. Config keys are built from
 * the mod id, then config.name. or config.desc., then the same short key the config screen uses,
 * so renaming a key on one side means renaming it on the other. The four depth labels are added as
 * full keys, because the slider's formatter builds those keys directly instead of going through
 * the name helpers.
 */
package garden.inbloom.nottoofondofcreepers.datagen;

import garden.inbloom.nottoofondofcreepers.NotTooFondOfCreepers;
import garden.inbloom.nottoofondofcreepers.tags.NotTooFondOfBiomeTags;
import garden.inbloom.nottoofondofcreepers.tags.NotTooFondOfEntityTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class NotTooFondOfLangProviders extends FabricLanguageProvider {
    /**
     * Fixed to the en_us locale. The constructor is protected, and the datagen entrypoint in the
     * same package reaches it through a constructor reference.
     */
    protected NotTooFondOfLangProviders(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "en_us", registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        // TAGS
        translationBuilder.add(NotTooFondOfBiomeTags.OVERWORLD_ALLOW_SPAWNS, "Always has spawns in The Overworld");
        translationBuilder.add(NotTooFondOfBiomeTags.NETHER_ALLOW_SPAWNS, "Always has spawns in The Nether");
        translationBuilder.add(NotTooFondOfBiomeTags.END_ALLOW_SPAWNS, "Always has spawns in The End");

        translationBuilder.add(NotTooFondOfEntityTags.OVERWORLD_ALLOW_SPAWNS, "Can always spawn in The Overworld");
        translationBuilder.add(NotTooFondOfEntityTags.NETHER_ALLOW_SPAWNS, "Can always spawn in The Nether");
        translationBuilder.add(NotTooFondOfEntityTags.END_ALLOW_SPAWNS, "Can always spawn in The End");
        // CONFIG
        addConfigName(translationBuilder, "title", "Not Too Fond of Creepers Configuration");

        // Categories get only a name entry, because the menu sets no description on them; the cave
        // group and each option get both a name and a description.
        addConfigName(translationBuilder, "overworld_category", "Overworld Options");

        addConfigName(translationBuilder, "allow_overworld_spawns", "Vanilla Overworld Spawning");
        addConfigDesc(translationBuilder, "allow_overworld_spawns", "If true, hostile mobs can naturally spawn in the Overworld as normal");

        addConfigName(translationBuilder, "cave_group", "Cave Spawning");
        addConfigDesc(translationBuilder, "cave_group", "Controls natural spawns based on Y-level");

        addConfigName(translationBuilder, "allow_cave_spawns", "Can Spawn in Caves");
        addConfigDesc(translationBuilder, "allow_cave_spawns", "If true, hostile mobs will naturally spawn at Y-levels below Cave Spawn Threshold in the Overworld");

        addConfigName(translationBuilder, "only_true_cave_spawns", "Only Spawn in True Caves");
        // The \n\n puts a blank line before the bracketed note in the option's description.
        addConfigDesc(translationBuilder, "only_true_cave_spawns", "If true, hostile mobs will only spawn if the sky is not visible\n\n[No effect if Cave Spawns is false]");

        addConfigName(translationBuilder, "cave_spawn_threshold", "Cave Spawn Level");
        addConfigDesc(translationBuilder, "cave_spawn_threshold", "Hostile mobs will naturally spawn below this Y-level\n\n[No effect if Cave Spawns is false]");

        // These four keys must match the switch cases in the slider formatter exactly: -64 uses
        // the suffix n64, and the other three use the number as written.
        translationBuilder.add(NotTooFondOfCreepers.MOD_ID + ".config.depth.n64", "Bedrock");
        translationBuilder.add(NotTooFondOfCreepers.MOD_ID + ".config.depth.0", "Deepslate Level");
        translationBuilder.add(NotTooFondOfCreepers.MOD_ID + ".config.depth.63", "Sea Level");
        translationBuilder.add(NotTooFondOfCreepers.MOD_ID + ".config.depth.320", "Build Limit");

        addConfigName(translationBuilder, "nether_category", "The Nether Options");

        addConfigName(translationBuilder, "allow_nether_spawns", "Vanilla Nether Spawning");
        addConfigDesc(translationBuilder, "allow_nether_spawns", "If true, hostile mobs can naturally spawn in The Nether as normal");

        addConfigName(translationBuilder, "end_category", "The End Options");

        addConfigName(translationBuilder, "allow_end_spawns", "Vanilla End Spawning");
        addConfigDesc(translationBuilder, "allow_end_spawns", "If true, hostile mobs can naturally spawn in The End as normal");

    }

    /**
     * For example, key title gives not-too-fond-of-creepers.config.name.title, the same key that
     * configNameLang builds in the menu.
     */
    private void addConfigName(TranslationBuilder builder, String key, String value) {
        builder.add(NotTooFondOfCreepers.MOD_ID + ".config.name." + key, value);
    }

    /**
     * Same pattern under config.desc., matching configDescLang in the menu.
     */
    private void addConfigDesc(TranslationBuilder builder, String key, String value) {
        builder.add(NotTooFondOfCreepers.MOD_ID + ".config.desc." + key, value);
    }
}
