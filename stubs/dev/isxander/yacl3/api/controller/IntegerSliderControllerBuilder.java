// Stand-in for YACL's IntegerSliderControllerBuilder: a slider allows only values in its range and on its step.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

import java.util.function.Function;

public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min;
    private int max;
    private int step = 1;
    private Function<Integer, class_2561> formatter;

    /**
     * The option is ignored here, while YACL makes the builder for that option.
     */
    public static IntegerSliderControllerBuilder create(Option<Integer> option) {
        return new IntegerSliderControllerBuilder();
    }

    public IntegerSliderControllerBuilder range(int min, int max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public IntegerSliderControllerBuilder step(int step) {
        this.step = step;
        return this;
    }

    public IntegerSliderControllerBuilder formatValue(Function<Integer, class_2561> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public class_2561 format(Integer value) {
        return formatter.apply(value);
    }

    @Override
    public Integer fit(Integer value) {
        int clamped = Math.max(min, Math.min(max, value));
        return min + (clamped - min) / step * step;
    }
}
