// Stand-in for Minecraft's DataProvider: one writer of generated files.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    void method_10319() throws IOException;
}
