// Stand-in for Minecraft's ChunkGenerator, a type only.
package net.minecraft;

public class class_2794 {
}
