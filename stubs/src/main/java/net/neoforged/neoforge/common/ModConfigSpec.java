// Stand-in for NeoForge's ModConfigSpec: typed config values kept in a plain "key = value" TOML file in the run folder.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfig config;
    private Path file;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
        for (ConfigValue<?> value : this.values) {
            value.spec = this;
        }
    }

    public boolean isLoaded() {
        return config != null;
    }

    @Override
    public void standinLoad(ModConfig config, Path file) {
        Map<String, String> read = new HashMap<>();
        if (Files.exists(file)) {
            try {
                String section = "";
                for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                    String line = raw.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (line.startsWith("[") && line.endsWith("]")) {
                        section = line.substring(1, line.length() - 1).trim() + ".";
                        continue;
                    }
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        // The text after '=' is kept whole, so quotes or an inline "# ..." comment
                        // stay in the value and a boolean then falls back to its default, where a
                        // TOML parser would strip them.
                        read.put(section + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Couldn't read config " + file, e);
            }
        }
        for (ConfigValue<?> value : values) {
            value.load(read.get(value.key()));
        }
        this.config = config;
        this.file = file;
        // The file is rewritten on every load, even when nothing changed, while NeoForge only
        // corrects and saves a file that does not match its spec.
        save();
    }

    /** Writes every value, with its comment, to the config file. */
    public void save() {
        if (file == null) {
            throw new IllegalStateException("Cannot save config value before config is loaded.");
        }
        StringBuilder out = new StringBuilder();
        for (ConfigValue<?> value : values) {
            for (String line : value.comment) {
                out.append("# ").append(line).append('\n');
            }
            out.append(value.key()).append(" = ").append(value.text()).append('\n');
        }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Couldn't write config " + file, e);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private List<String> comment = List.of();

        public Builder comment(String... comment) {
            this.comment = List.of(comment);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue, comment);
            comment = List.of();
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final List<String> comment;
        private final Function<String, T> parser;
        private ModConfigSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue, List<String> comment, Function<String, T> parser) {
            this.path = Arrays.asList(path.split("\\."));
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.parser = parser;
        }

        @Override
        public T get() {
            if (spec == null || !spec.isLoaded()) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return value;
        }

        /** Stores the value, writes the config file and, as the file watcher would, fires ModConfigEvent.Reloading on the owning mod's bus. */
        public void set(T newValue) {
            if (spec == null || !spec.isLoaded()) {
                throw new IllegalStateException("Cannot set config value before config is loaded.");
            }
            value = newValue;
            spec.save();
            spec.config.standinContainer().getEventBus().post(new ModConfigEvent.Reloading(spec.config));
        }

        String key() {
            return String.join(".", path);
        }

        String text() {
            return String.valueOf(value);
        }

        void load(String text) {
            T parsed = text == null ? null : parser.apply(text);
            value = parsed != null ? parsed : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue, List<String> comment) {
            super(path, defaultValue, comment, text -> switch (text) {
                case "true" -> Boolean.TRUE;
                case "false" -> Boolean.FALSE;
                default -> null;
            });
        }
    }
}
