// Stand-in for YACL's config screen: holds the built categories, and Save applies every pending value.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.class_437;

import java.util.List;

public class YACLScreen extends class_437 {
    public final YetAnotherConfigLib config;

    public YACLScreen(YetAnotherConfigLib config) {
        super(config.title());
        this.config = config;
    }

    public List<Option<?>> options() {
        return config.categories().stream().flatMap(category -> category.groups().stream()).flatMap(group -> group.options().stream()).toList();
    }

    public void save() {
        options().forEach(Option::applyValue);
        config.saveFunction().run();
    }
}
