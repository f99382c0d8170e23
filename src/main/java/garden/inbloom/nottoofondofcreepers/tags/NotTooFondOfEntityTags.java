/*
 * Declares three entity type tag keys, one per dimension setting, that NaturalSpawnerMixin checks
 * to let tagged entity types spawn.
 */
package garden.inbloom.nottoofondofcreepers.tags;

import garden.inbloom.nottoofondofcreepers.NotTooFondOfCreepers;

import net.minecraft.class_1299;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class NotTooFondOfEntityTags {
    public static final class_6862<class_1299<?>> OVERWORLD_ALLOW_SPAWNS = register("overworld_allow_spawns");
    public static final class_6862<class_1299<?>> NETHER_ALLOW_SPAWNS = register("nether_allow_spawns");
    public static final class_6862<class_1299<?>> END_ALLOW_SPAWNS = register("end_allow_spawns");

    /**
     * Builds a tag key in the class_7924.field_41266 registry from NotTooFondOfCreepers.id(name);
     * the static fields call it when the class loads.
     */
    private static class_6862<class_1299<?>> register(String name) {
        return class_6862.method_40092(class_7924.field_41266, NotTooFondOfCreepers.id(name));
    }
}
