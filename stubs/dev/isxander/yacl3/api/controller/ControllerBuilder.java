// Stand-in for YACL's ControllerBuilder: what values an option's control allows, and how it shows them.
package dev.isxander.yacl3.api.controller;

import net.minecraft.class_2561;

public interface ControllerBuilder<T> {
    class_2561 format(T value);

    default T fit(T value) {
        return value;
    }
}
