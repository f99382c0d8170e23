// Stand-in for Minecraft's BlockPos; only the height is asked for.
package net.minecraft;

public class class_2338 {
    protected int y;

    public int method_10264() {
        return y;
    }

    public static class class_2339 extends class_2338 {
        public class_2339(int y) {
            this.y = y;
        }
    }
}
