// Stand-in for Minecraft's NaturalSpawner: vanilla's spawn position check, plain.
package net.minecraft;

public class class_1948 {
    // Vanilla keeps natural spawns out of 24 blocks around the player.
    public static boolean method_24934(class_3218 level, class_1311 category, class_5138 structures, class_2794 generator,
            class_5483.class_1964 spawnerData, class_2338.class_2339 pos, double sqDistance) {
        // Only distance counts here; vanilla also tests spawn lists and placement rules.
        return sqDistance > 576.0;
    }
}
