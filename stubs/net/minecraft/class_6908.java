// Stand-in for Minecraft's BiomeTags: the dimension tags.
package net.minecraft;

public class class_6908 {
    public static final class_6862<class_1959> field_37393 = create("is_overworld");
    public static final class_6862<class_1959> field_36518 = create("is_nether");
    public static final class_6862<class_1959> field_37394 = create("is_end");

    private static class_6862<class_1959> create(String path) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_43902("minecraft", path));
    }
}
