// Stand-in for Minecraft's OceanRuinStructure.
package net.minecraft;

public class class_3411 extends class_3195 {
}
