// Stand-in for Minecraft's client, a host program: its run loop is empty here.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
