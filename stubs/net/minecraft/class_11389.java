// Stand-in for Minecraft's TagAppender: adds elements to a tag builder by their ids.
package net.minecraft;

import java.util.function.Function;

public class class_11389<E, T> {
    private final class_3495 builder;
    private final Function<E, class_2960> id;

    public class_11389(class_3495 builder, Function<E, class_2960> id) {
        this.builder = builder;
        this.id = id;
    }

    public static <T> class_11389<class_5321<T>, T> method_71552(class_3495 builder) {
        return new class_11389<>(builder, class_5321::id);
    }

    public class_11389<E, T> method_71554(E element) {
        builder.values.add(id.apply(element).toString());
        return this;
    }
}
