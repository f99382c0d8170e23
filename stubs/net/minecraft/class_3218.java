// Stand-in for Minecraft's ServerLevel: the biome and sky at the one position a spawn asks about.
package net.minecraft;

public record class_3218(class_6880<class_1959> biome, boolean sky) {
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public boolean method_8311(class_2338 pos) {
        return sky;
    }
}
