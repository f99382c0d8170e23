/*
 * Checks the mod end to end through the Host harness, which starts it as the game would and
 * answers text commands. Each test begins with the config file deleted and a new Host, which
 * writes the defaults and reloads the shared HANDLER instance that the tests then change directly.
 * Spawn checks expect the answer allowed or denied. Screen checks must run menu before set, reset
 * or save, since those act on the screen that menu opened.
 */
package garden.inbloom.nottoofondofcreepers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NotTooFondOfCreepersTest {
    private static final Path CONFIG = Path.of("config/not-too-fond-of-creepers.json5");

    private Host host;

    @BeforeEach
    void startWithDefaults() throws Exception {
        // Without the delete, a file saved by an earlier test, such as one holding the threshold
        // 320, would be read back instead of the defaults.
        Files.deleteIfExists(CONFIG);
        host = new Host();
    }

    @Test
    void startReadsTheConfigFileOrWritesTheDefaults() throws Exception {
        // Whitespace is stripped so only keys, values and their order are compared, not the
        // printer's layout; 63 is the default threshold the cave tests rely on.
        assertEquals("{\"allowOverworldSpawns\":false,\"allowNetherSpawns\":true,\"allowEndSpawns\":true,"
                + "\"allowCaveSpawns\":true,\"onlyTrueCaveSpawns\":true,\"caveSpawnThreshold\":63}", Files.readString(CONFIG).replaceAll("\\s", ""));

        // Unquoted keys and a comment exercise the lenient read; the four fields left out keep
        // their defaults, so allowNetherSpawns stays true.
        Files.writeString(CONFIG, "{\n  // edited by hand\n  allowOverworldSpawns: true,\n  caveSpawnThreshold: 12\n}");
        new Host();
        NotTooFondOfConfig config = NotTooFondOfConfig.HANDLER.instance();
        assertTrue(config.allowOverworldSpawns && config.allowNetherSpawns);
        assertEquals(12, config.caveSpawnThreshold);
    }

    @Test
    void datagenWritesTheShippedTagsAndText(@TempDir Path dir) throws Exception {
        host.run("datagen " + dir);
        Path shipped = Path.of("../src/main/generated");
        try (Stream<Path> generated = Files.walk(dir); Stream<Path> walk = Files.walk(shipped)) {
            List<Path> files = walk.filter(Files::isRegularFile).toList();
            // Equal counts plus a match for every shipped file mean datagen writes no extra file
            // either.
            assertEquals(files.size(), generated.filter(Files::isRegularFile).count());
            for (Path file : files) {
                assertEquals(Files.readString(file), Files.readString(dir.resolve(shipped.relativize(file))), file.toString());
            }
        }

        Path tags = dir.resolve("data/not-too-fond-of-creepers/tags");
        assertTrue(Files.readString(tags.resolve("worldgen/biome/overworld_allow_spawns.json"))
                .matches("(?s).*minecraft:pale_garden.*minecraft:dark_forest.*minecraft:deep_dark.*"));
        // Splitting on the namespace gives one more piece than there are matches, so 9 pieces
        // means 8 minecraft: ids in the tag.
        assertEquals(9, Files.readString(tags.resolve("entity_type/overworld_allow_spawns.json")).split("minecraft:").length);
    }

    /**
     * The spawn words are dimension, biome, entity and y level, then flags: sky, near, or
     * structure names; the words also serve as the failure message.
     */
    private void assertSpawn(String expected, String spawn) throws Exception {
        assertEquals(expected, host.run("spawn " + spawn), spawn);
    }

    @Test
    void dimensionsAndTagsDecideSpawns() throws Exception {
        NotTooFondOfConfig config = NotTooFondOfConfig.HANDLER.instance();
        // With the defaults only overworld spawning is off, and dark_forest passes because it is
        // in the biome allow tag that datagen writes.
        assertSpawn("denied", "overworld plains zombie 70 sky");
        assertSpawn("allowed", "nether nether_wastes zombified_piglin 40");
        assertSpawn("allowed", "end the_end enderman 60 sky");
        assertSpawn("allowed", "overworld plains cow 70 sky");
        assertSpawn("allowed", "overworld plains pillager 70 sky");
        assertSpawn("allowed", "overworld dark_forest zombie 70 sky");

        config.allowNetherSpawns = false;
        assertSpawn("denied", "nether nether_wastes zombified_piglin 40");
        config.allowOverworldSpawns = true;
        assertSpawn("allowed", "overworld plains zombie 70 sky");
    }

    @Test
    void cavesBelowTheThresholdAllowSpawns() throws Exception {
        NotTooFondOfConfig config = NotTooFondOfConfig.HANDLER.instance();
        // 62 is below the default threshold 63 and passes while 63 does not; with the sky flag the
        // same depth is denied while only true caves count.
        assertSpawn("allowed", "overworld plains zombie 62");
        assertSpawn("denied", "overworld plains zombie 63");
        assertSpawn("denied", "overworld plains zombie 62 sky");

        config.onlyTrueCaveSpawns = false;
        assertSpawn("allowed", "overworld plains zombie 62 sky");
        config.allowCaveSpawns = false;
        assertSpawn("denied", "overworld plains zombie 62");
    }

    @Test
    void structuresAllowAndVanillaRejectionsStay() throws Exception {
        for (String structure : List.of("ocean_ruin", "woodland_mansion", "stronghold")) {
            assertSpawn("allowed", "overworld plains zombie 70 sky " + structure);
        }
        // The near flag makes the squared distance 100 rather than 1024, and the vanilla denial
        // must stand even with a structure listed.
        assertSpawn("denied", "nether nether_wastes cow 40 near stronghold");
    }

    @Test
    void modMenuScreenShowsAndSavesTheOptions() throws Exception {
        String menu = host.run("menu");
        assertTrue(menu.matches("(?s)Not Too Fond of Creepers Configuration\nOverworld Options\n  Vanilla Overworld Spawning: false.*"
                + "\n  Cave Spawning - .*\n    Can Spawn in Caves: true.*\n    Only Spawn in True Caves: true.*"
                + "\n    Cave Spawn Level: Sea Level - .*\nThe Nether Options\n.*\nThe End Options\n.*"), menu);
        assertTrue(host.run("set cave_spawn_threshold -64").contains("Cave Spawn Level: Bedrock"));
        assertTrue(host.run("set cave_spawn_threshold 12").contains("Cave Spawn Level: 12 "));

        // set only changes pending values; the slider clamps 500 to 320, its top, and save then
        // applies it and writes the file.
        host.run("set allow_overworld_spawns true");
        assertTrue(host.run("set cave_spawn_threshold 500").contains("Cave Spawn Level: Build Limit"));
        host.run("save");
        assertTrue(NotTooFondOfConfig.HANDLER.instance().allowOverworldSpawns);
        assertEquals(320, NotTooFondOfConfig.HANDLER.instance().caveSpawnThreshold);
        assertTrue(Files.readString(CONFIG).contains("\"caveSpawnThreshold\": 320"));

        // reset puts back the default, 63, shown as Sea Level, without saving.
        assertTrue(host.run("reset cave_spawn_threshold").contains("Cave Spawn Level: Sea Level"));
    }
}
