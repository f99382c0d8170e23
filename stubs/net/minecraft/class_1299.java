// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.Set;

public record class_1299<T>(class_2960 id) {
    private static final Set<String> NOT_ALLOWED_IN_PEACEFUL = Set.of("blaze", "bogged", "breeze", "cave_spider",
            "creaking", "creeper", "drowned", "elder_guardian", "enderman", "endermite", "evoker", "ghast", "giant",
            "guardian", "husk", "illusioner", "magma_cube", "phantom", "piglin_brute", "pillager", "ravager",
            "silverfish", "skeleton", "slime", "spider", "stray", "vex", "vindicator", "warden", "witch", "wither",
            "wither_skeleton", "zoglin", "zombie", "zombie_villager", "zombified_piglin");

    public static final class_1299<?> field_6105 = create("pillager");
    public static final class_1299<?> field_6117 = create("vindicator");
    public static final class_1299<?> field_6134 = create("ravager");
    public static final class_1299<?> field_6090 = create("evoker");
    public static final class_1299<?> field_6059 = create("vex");
    public static final class_1299<?> field_6065 = create("illusioner");
    public static final class_1299<?> field_6118 = create("guardian");
    public static final class_1299<?> field_6078 = create("phantom");

    private static class_1299<?> create(String path) {
        return new class_1299<>(class_2960.method_43902("minecraft", path));
    }

    /**
     * Here membership is read as plain ids from the tag's JSON file on the classpath; Minecraft
     * instead checks the tags bound to the type's registry holder.
     */
    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return tag.contains(id);
    }

    public boolean method_72390() {
        return !(id.namespace().equals("minecraft") && NOT_ALLOWED_IN_PEACEFUL.contains(id.path()));
    }
}
