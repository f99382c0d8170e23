// Stand-in for Minecraft's StructureManager: the structures at the one position a spawn asks about.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record class_5138(List<class_3195> structures) {
    public Map<class_3195, class_2338> method_41037(class_2338 pos) {
        Map<class_3195, class_2338> at = new HashMap<>();
        structures.forEach(structure -> at.put(structure, pos));
        return at;
    }
}
