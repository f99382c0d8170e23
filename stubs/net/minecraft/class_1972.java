// Stand-in for Minecraft's Biomes.
package net.minecraft;

public class class_1972 {
    public static final class_5321<class_1959> field_55052 = create("pale_garden");
    public static final class_5321<class_1959> field_9475 = create("dark_forest");
    public static final class_5321<class_1959> field_37543 = create("deep_dark");

    private static class_5321<class_1959> create(String path) {
        // Keys carry no registry, unlike Minecraft's.
        return new class_5321<>(class_2960.method_43902("minecraft", path));
    }
}
