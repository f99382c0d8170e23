// Stand-in for Minecraft's WoodlandMansionStructure.
package net.minecraft;

public class class_3223 extends class_3195 {
}
