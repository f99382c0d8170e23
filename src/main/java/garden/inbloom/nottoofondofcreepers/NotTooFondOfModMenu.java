/*
 * Supplies the Mod Menu config screen. The factory returns buildMenu, which asks the config
 * library to build a screen from the shared config handler, with one category per dimension. Each
 * option is bound to a field of the handler's instance through a getter and a setter, with the
 * matching static Defaults value as its reset value, so edits land directly in that instance.
 * Names and descriptions are translation keys under the mod id's config.name and config.desc
 * prefixes, which the language provider fills in.
 */
package garden.inbloom.nottoofondofcreepers;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class NotTooFondOfModMenu implements ModMenuApi {

    /**
     * Mod Menu calls this to get a factory; the method reference passes the parent screen on to
     * the generated config screen.
     */
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return NotTooFondOfModMenu::buildMenu;
    }

    /**
     * Builds mod-id.config.name.<key>; for example, title becomes
     * not-too-fond-of-creepers.config.name.title, the same key addConfigName writes in the
     * language provider.
     */
    private static class_2561 configNameLang(String key) {
        return class_2561.method_43471(NotTooFondOfCreepers.MOD_ID + ".config.name." + key);
    }

    /**
     * Same scheme with the config.desc prefix, matching addConfigDesc in the language provider.
     */
    private static class_2561 configDescLang(String key) {
        return class_2561.method_43471(NotTooFondOfCreepers.MOD_ID + ".config.desc." + key);
    }

    private static class_437 buildMenu(class_437 screen) {
        // The lambda gets the defaults instance, the live config and the builder; only the live
        // config is passed on, because every binding takes its reset value from the static
        // Defaults instead.
        return YetAnotherConfigLib.create(NotTooFondOfConfig.HANDLER, (defaults, config, builder) -> {
            // Categories are added in overworld, nether, end order.
            builder.title(configNameLang("title"))
                    .category(createOverworldCategory(config))
                    .category(createNetherCategory(config))
                    .category(createEndCategory(config));
                    return builder;
        }).generateScreen(screen);
    }

    /**
     * The overworld tab holds the vanilla-spawn tick box first, then the cave group that
     * addCaveSpawnOptions adds to the same builder.
     */
    private static ConfigCategory createOverworldCategory(NotTooFondOfConfig config) {
        ConfigCategory.Builder category = ConfigCategory.createBuilder().name(configNameLang("overworld_category"));

        Option<Boolean> allowOverworldSpawns = Option.<Boolean>createBuilder()
                        .name(configNameLang("allow_overworld_spawns"))
                        .description(OptionDescription.of(configDescLang("allow_overworld_spawns")))
                        .binding(NotTooFondOfConfig.Defaults.allowOverworldSpawns, () -> config.allowOverworldSpawns, newVal -> config.allowOverworldSpawns = newVal)
                        .controller(TickBoxControllerBuilder::create)
                        .build();

        category.option(allowOverworldSpawns);

        // Mutates this category builder in place, so it has to run before build is called.
        addCaveSpawnOptions(config, category);

        return category.build();
    }

    /**
     * Puts the three cave settings into one option group and adds it to the given category
     * builder; nothing is returned, so the caller's builder carries the result.
     */
    private static void addCaveSpawnOptions(NotTooFondOfConfig config, ConfigCategory.Builder builder) {

        Option<Boolean> allowCaveSpawns = Option.<Boolean>createBuilder()
                .name(configNameLang("allow_cave_spawns"))
                .description(OptionDescription.of(configDescLang("allow_cave_spawns")))
                .binding(NotTooFondOfConfig.Defaults.allowCaveSpawns, () -> config.allowCaveSpawns, newVal -> config.allowCaveSpawns = newVal)
                .controller(TickBoxControllerBuilder::create)
                .build();

        Option<Boolean> onlyTrueCaveSpawns = Option.<Boolean>createBuilder()
                .name(configNameLang("only_true_cave_spawns"))
                .description(OptionDescription.of(configDescLang("only_true_cave_spawns")))
                .binding(NotTooFondOfConfig.Defaults.onlyTrueCaveSpawns, () -> config.onlyTrueCaveSpawns, newVal -> config.onlyTrueCaveSpawns = newVal)
                .controller(TickBoxControllerBuilder::create)
                .build();

        // The slider spans -64 to 320 in steps of one, so 385 whole values can be picked.
        Option<Integer> caveSpawnThreshold = Option.<Integer>createBuilder()
                .name(configNameLang("cave_spawn_threshold"))
                .description(OptionDescription.of(configDescLang("cave_spawn_threshold")))
                .binding(NotTooFondOfConfig.Defaults.caveSpawnThreshold, () -> config.caveSpawnThreshold, newVal -> config.caveSpawnThreshold = newVal)
                .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                        .range(-64, 320)
                        .step(1)
                        .formatValue(val -> {
                            // Four values get a translated label. Any other value becomes its own
                            // digits used as a translation key, and since that key has no entry,
                            // the number itself is shown: 63 shows Sea Level, while 12 shows 12.
                            return class_2561.method_43471(switch (val) {
                                // The key suffix n64 stands for -64 and has to match the Bedrock
                                // entry in the language provider.
                                case -64 -> NotTooFondOfCreepers.MOD_ID + ".config.depth.n64";
                                case 0 -> NotTooFondOfCreepers.MOD_ID + ".config.depth.0";
                                case 63 -> NotTooFondOfCreepers.MOD_ID + ".config.depth.63";
                                case 320 -> NotTooFondOfCreepers.MOD_ID + ".config.depth.320";
                                default -> val.toString();
                            });
                        })
                )
                .build();

        // The group carries its own cave_group name and description keys, separate from those of
        // the options it holds.
        builder.group(OptionGroup.createBuilder()
                .name(configNameLang("cave_group"))
                .description(OptionDescription.of(configDescLang("cave_group")))
                .option(allowCaveSpawns)
                .option(onlyTrueCaveSpawns)
                .option(caveSpawnThreshold)
                .build()
        );
    }

    /**
     * The Nether and End tabs each hold a single tick box bound to their own allow field.
     */
    private static ConfigCategory createNetherCategory(NotTooFondOfConfig config) {
        ConfigCategory.Builder category = ConfigCategory.createBuilder().name(configNameLang("nether_category"));

        Option<Boolean> allowNetherSpawns = Option.<Boolean>createBuilder()
                .name(configNameLang("allow_nether_spawns"))
                .description(OptionDescription.of(configDescLang("allow_nether_spawns")))
                .binding(NotTooFondOfConfig.Defaults.allowNetherSpawns, () -> config.allowNetherSpawns, newVal -> config.allowNetherSpawns = newVal)
                .controller(TickBoxControllerBuilder::create)
                .build();

        category.option(allowNetherSpawns);

        return category.build();
    }

    private static ConfigCategory createEndCategory(NotTooFondOfConfig config) {
        ConfigCategory.Builder category = ConfigCategory.createBuilder().name(configNameLang("end_category"));

        Option<Boolean> allowEndSpawns = Option.<Boolean>createBuilder()
                .name(configNameLang("allow_end_spawns"))
                .description(OptionDescription.of(configDescLang("allow_end_spawns")))
                .binding(NotTooFondOfConfig.Defaults.allowEndSpawns, () -> config.allowEndSpawns, newVal -> config.allowEndSpawns = newVal)
                .controller(TickBoxControllerBuilder::create)
                .build();

        category.option(allowEndSpawns);

        return category.build();
    }
}
