// Stand-in for Minecraft's Holder: a biome as the world binds it, with the tag of its dimension.
package net.minecraft;

public record class_6880<T>(class_5321<T> key, class_6862<T> dimension) {
    public boolean method_40220(class_6862<T> tag) {
        return tag.equals(dimension) || tag.contains(key.id());
    }
}
