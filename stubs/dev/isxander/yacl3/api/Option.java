// Stand-in for YACL's Option: a bound value with a pending change that Save applies.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class Option<T> {
    private final Builder<T> builder;
    private final ControllerBuilder<T> controller;
    private T pending;

    private Option(Builder<T> builder) {
        this.builder = builder;
        controller = builder.controller.apply(this);
        pending = builder.getter.get();
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public class_2561 name() {
        return builder.name;
    }

    public OptionDescription description() {
        return builder.description;
    }

    public ControllerBuilder<T> controller() {
        return controller;
    }

    public T pendingValue() {
        return pending;
    }

    public void requestSet(T value) {
        pending = controller.fit(value);
    }

    public void requestSetDefault() {
        requestSet(builder.defaultValue);
    }

    public void applyValue() {
        builder.setter.accept(pending);
    }

    public static class Builder<T> {
        private class_2561 name;
        private OptionDescription description;
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.defaultValue = defaultValue;
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
