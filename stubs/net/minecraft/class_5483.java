// Stand-in for Minecraft's MobSpawnSettings.
package net.minecraft;

public class class_5483 {
    public record class_1964(class_1299<?> comp_3488) {
    }
}
