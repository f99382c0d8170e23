// Stand-in for Minecraft's StrongholdStructure.
package net.minecraft;

public class class_3188 extends class_3195 {
}
