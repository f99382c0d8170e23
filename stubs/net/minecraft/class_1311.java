// Stand-in for Minecraft's MobCategory, a type only.
package net.minecraft;

public class class_1311 {
}
