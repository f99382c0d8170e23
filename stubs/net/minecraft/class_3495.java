// Stand-in for Minecraft's TagBuilder: the entries of one tag, as its data file holds them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3495 {
    final List<String> values = new ArrayList<>();
}
