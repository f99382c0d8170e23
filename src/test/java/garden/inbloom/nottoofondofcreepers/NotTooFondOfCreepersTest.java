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

// Runs with target/ as the working directory, so the config file is target/config/not-too-fond-of-creepers.json5.
class NotTooFondOfCreepersTest {
    private static final Path CONFIG = Path.of("config/not-too-fond-of-creepers.json5");

    private Host host;

    @BeforeEach
    void startWithDefaults() throws Exception {
        Files.deleteIfExists(CONFIG);
        host = new Host();
    }

    @Test
    void startReadsTheConfigFileOrWritesTheDefaults() throws Exception {
        assertEquals("{\"allowOverworldSpawns\":false,\"allowNetherSpawns\":true,\"allowEndSpawns\":true,"
                + "\"allowCaveSpawns\":true,\"onlyTrueCaveSpawns\":true,\"caveSpawnThreshold\":63}", Files.readString(CONFIG).replaceAll("\\s", ""));

        Files.writeString(CONFIG, "{\n  // edited by hand\n  allowOverworldSpawns: true,\n  caveSpawnThreshold: 12\n}");
        new Host();
        NotTooFondOfConfig config = NotTooFondOfConfig.HANDLER.instance();
        assertTrue(config.allowOverworldSpawns);
        assertEquals(12, config.caveSpawnThreshold);
        assertTrue(config.allowNetherSpawns);
    }

    @Test
    void datagenWritesTheShippedTagsAndText(@TempDir Path dir) throws Exception {
        host.run("datagen " + dir);
        Path shipped = Path.of("../src/main/generated");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(shipped)) {
            files = walk.filter(Files::isRegularFile).map(shipped::relativize).sorted().toList();
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            assertEquals(files, walk.filter(Files::isRegularFile).map(dir::relativize).sorted().toList());
        }
        for (Path file : files) {
            assertEquals(Files.readString(shipped.resolve(file)), Files.readString(dir.resolve(file)), file.toString());
        }

        String biomes = Files.readString(dir.resolve("data/not-too-fond-of-creepers/tags/worldgen/biome/overworld_allow_spawns.json"));
        assertTrue(biomes.contains("minecraft:pale_garden") && biomes.contains("minecraft:dark_forest") && biomes.contains("minecraft:deep_dark"));
        String entities = Files.readString(dir.resolve("data/not-too-fond-of-creepers/tags/entity_type/overworld_allow_spawns.json"));
        assertEquals(8, entities.split("minecraft:").length - 1);
        String lang = Files.readString(dir.resolve("assets/not-too-fond-of-creepers/lang/en_us.json"));
        assertTrue(lang.contains("\"tag.worldgen.biome.not-too-fond-of-creepers.overworld_allow_spawns\": \"Always has spawns in The Overworld\""));
        assertTrue(lang.contains("\"not-too-fond-of-creepers.config.depth.n64\": \"Bedrock\""));
    }

    private void assertSpawn(String expected, String spawn) throws Exception {
        assertEquals(expected, host.run("spawn " + spawn), spawn);
    }

    @Test
    void dimensionsAndTagsDecideSpawns() throws Exception {
        assertSpawn("denied", "overworld minecraft:plains minecraft:zombie 70 sky");
        assertSpawn("allowed", "nether minecraft:nether_wastes minecraft:zombified_piglin 40");
        assertSpawn("allowed", "end minecraft:the_end minecraft:enderman 60 sky");
        assertSpawn("allowed", "overworld minecraft:plains minecraft:cow 70 sky");
        assertSpawn("allowed", "overworld minecraft:plains minecraft:pillager 70 sky");
        assertSpawn("allowed", "overworld minecraft:dark_forest minecraft:zombie 70 sky");

        NotTooFondOfConfig.HANDLER.instance().allowNetherSpawns = false;
        assertSpawn("denied", "nether minecraft:nether_wastes minecraft:zombified_piglin 40");
        NotTooFondOfConfig.HANDLER.instance().allowOverworldSpawns = true;
        assertSpawn("allowed", "overworld minecraft:plains minecraft:zombie 70 sky");
    }

    @Test
    void cavesBelowTheThresholdAllowSpawns() throws Exception {
        assertSpawn("allowed", "overworld minecraft:plains minecraft:zombie 62");
        assertSpawn("denied", "overworld minecraft:plains minecraft:zombie 63");
        assertSpawn("denied", "overworld minecraft:plains minecraft:zombie 62 sky");

        NotTooFondOfConfig.HANDLER.instance().onlyTrueCaveSpawns = false;
        assertSpawn("allowed", "overworld minecraft:plains minecraft:zombie 62 sky");
        NotTooFondOfConfig.HANDLER.instance().allowCaveSpawns = false;
        assertSpawn("denied", "overworld minecraft:plains minecraft:zombie 62");
    }

    @Test
    void structuresAllowAndVanillaRejectionsStay() throws Exception {
        for (String structure : List.of("ocean_ruin", "woodland_mansion", "stronghold")) {
            assertSpawn("allowed", "overworld minecraft:plains minecraft:zombie 70 sky " + structure);
        }
        assertSpawn("denied", "overworld minecraft:plains minecraft:cow 70 sky near");
        assertSpawn("denied", "nether minecraft:nether_wastes minecraft:zombified_piglin 40 near stronghold");
    }

    @Test
    void modMenuScreenShowsAndSavesTheOptions() throws Exception {
        String menu = host.run("menu");
        assertTrue(menu.matches("(?s)Not Too Fond of Creepers Configuration\nOverworld Options\n  Vanilla Overworld Spawning: false.*"
                + "\n  Cave Spawning - .*\n    Can Spawn in Caves: true.*\n    Only Spawn in True Caves: true.*"
                + "\n    Cave Spawn Level: Sea Level - .*\nThe Nether Options\n.*\nThe End Options\n.*"), menu);
        assertTrue(host.run("set cave_spawn_threshold -64").contains("Cave Spawn Level: Bedrock"));
        assertTrue(host.run("set cave_spawn_threshold 12").contains("Cave Spawn Level: 12 "));

        host.run("set allow_overworld_spawns true");
        assertTrue(host.run("set cave_spawn_threshold 500").contains("Cave Spawn Level: Build Limit"));
        assertEquals(63, NotTooFondOfConfig.HANDLER.instance().caveSpawnThreshold);
        host.run("save");
        assertTrue(NotTooFondOfConfig.HANDLER.instance().allowOverworldSpawns);
        assertEquals(320, NotTooFondOfConfig.HANDLER.instance().caveSpawnThreshold);
        assertTrue(Files.readString(CONFIG).contains("\"caveSpawnThreshold\": 320"));

        assertTrue(host.run("reset cave_spawn_threshold").contains("Cave Spawn Level: Sea Level"));
    }
}
