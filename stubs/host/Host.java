// Stand-in for the game and Fabric Loader: starts the mod as they would, then takes commands on standard input.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.gui.YACLScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Host {
    private final JsonObject mod = json("fabric.mod.json");
    private final List<Class<?>> mixins = new ArrayList<>();
    private YACLScreen screen;

    public Host() throws Exception {
        // Only en_us is loaded, while the game loads the chosen language on top of en_us.
        json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = json(file.getAsString());
            // Both lists load here, while Mixin applies the client list only in a client
            // environment.
            for (String side : List.of("mixins", "client")) {
                for (JsonElement name : config.getAsJsonArray(side)) {
                    mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
                }
            }
        }
        for (ModInitializer main : this.<ModInitializer>entrypoints("main")) main.onInitialize();
        for (ClientModInitializer client : this.<ClientModInitializer>entrypoints("client")) client.onInitializeClient();
        inject("method_1514", "HEAD", new CallbackInfo("method_1514", false));
        new class_310().method_1514();
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            try {
                System.out.println(host.run(in.nextLine()));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    public String run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "spawn":
                return spawn(words);
            case "menu":
                screen = (YACLScreen) this.<ModMenuApi>entrypoints("modmenu").get(0).getModConfigScreenFactory().create(screen);
                break;
            case "set":
                Option<Object> option = option(words[1]);
                option.requestSet(option.pendingValue() instanceof Integer ? (Object) Integer.valueOf(words[2]) : Boolean.valueOf(words[2]));
                break;
            case "reset":
                option(words[1]).requestSetDefault();
                break;
            case "save":
                screen.save();
                break;
            case "datagen":
                return datagen(Path.of(words[1]));
            default:
                return "commands: spawn, menu, set, reset, save, datagen (see README.md)";
        }
        return show();
    }

    private String spawn(String[] words) throws ReflectiveOperationException {
        List<String> flags = List.of(words).subList(5, words.length);
        class_6862<class_1959> dimension = switch (words[1]) {
            case "overworld" -> class_6908.field_37393;
            case "nether" -> class_6908.field_36518;
            case "end" -> class_6908.field_37394;
            default -> throw new IllegalArgumentException("no dimension " + words[1]);
        };
        class_3218 level = new class_3218(new class_6880<>(new class_5321<>(id(words[2])), dimension), flags.contains("sky"));
        Map<String, class_3195> known = Map.of("ocean_ruin", new class_3411(), "woodland_mansion", new class_3223(), "stronghold", new class_3188());
        class_5138 structures = new class_5138(flags.stream().filter(known::containsKey).map(known::get).toList());
        class_5483.class_1964 spawnerData = new class_5483.class_1964(new class_1299<>(id(words[3])));
        class_2338.class_2339 pos = new class_2338.class_2339(Integer.parseInt(words[4]));
        double sqDistance = flags.contains("near") ? 100 : 1024;

        boolean vanilla = class_1948.method_24934(level, null, structures, null, spawnerData, pos, sqDistance);
        CallbackInfoReturnable<Boolean> info = new CallbackInfoReturnable<>("method_24934", true, vanilla);
        inject("method_24934", "RETURN", level, null, structures, null, spawnerData, pos, sqDistance, info);
        return info.getReturnValue() ? "allowed" : "denied";
    }

    private String datagen(Path dir) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(mod.get("id").getAsString(), dir));
        for (DataGeneratorEntrypoint entrypoint : this.<DataGeneratorEntrypoint>entrypoints("fabric-datagen")) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        generator.method_10315();
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(Files::isRegularFile).map(Path::toString).sorted().collect(Collectors.joining("\n"));
        }
    }

    private String show() {
        StringBuilder out = new StringBuilder(screen.field_22785.getString());
        for (ConfigCategory category : screen.config.categories()) {
            out.append("\n").append(category.name().getString());
            for (OptionGroup group : category.groups()) {
                String indent = "\n  ";
                if (group.name() != null) {
                    out.append(indent).append(group.name().getString()).append(" - ").append(group.description().text().getString());
                    indent += "  ";
                }
                for (Option<?> option : group.options()) {
                    out.append(indent).append(option.name().getString()).append(": ").append(shown(option))
                            .append(" - ").append(option.description().text().getString());
                }
            }
        }
        return out.toString();
    }

    private static <T> String shown(Option<T> option) {
        return option.controller().format(option.pendingValue()).getString();
    }

    @SuppressWarnings("unchecked")
    private Option<Object> option(String name) {
        return (Option<Object>) screen.options().stream().filter(option -> option.name().key().endsWith("." + name))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no option " + name));
    }

    // Mixin's part: each listed handler injected into the target at that point gets the target's arguments.
    private void inject(String target, String at, Object... args) throws ReflectiveOperationException {
        for (Class<?> mixin : mixins) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only the first @At is matched, and a non-static handler gets a new mixin object
                // on each call, while Mixin merges handlers into the target class itself.
                if (inject != null && List.of(inject.method()).contains(target) && inject.at()[0].value().equals(at)) {
                    handler.setAccessible(true);
                    handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : mixin.getDeclaredConstructor().newInstance(), args);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> entrypoints(String key) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            // Only plain class names with a no-argument constructor work here, while Fabric Loader
            // also accepts static field and method references as entrypoints.
            entrypoints.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    // As in the game, an id without a namespace is in minecraft's.
    private static class_2960 id(String id) {
        return class_2960.method_43902(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Host.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
