// Stand-in for Forge's ForgeConfigSpec: values defined with comments, read from a night-config
// TOML config once the loader has loaded its file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Loads the values from a config, or unloads them with null. A missing or invalid value is
     * corrected to its default and every comment is written; returns whether anything changed.
     */
    public boolean setConfig(CommentedConfig config) {
        this.config = config;
        boolean changed = false;
        if (config != null) {
            for (ConfigValue<?> value : values) {
                changed |= value.correct(config);
            }
        }
        return changed;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalArgumentException("Attempted to pop off more elements than there are!");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            this.comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), defaultValue, comment));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            Predicate<Object> validator = value -> value instanceof List<?> list && list.stream().allMatch(elementValidator);
            return add(new ConfigValue<>(path(name), defaultValue, comment, validator));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            return path;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
        }

        public T get() {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            // Reads the loaded config on every call, whereas Forge's ConfigValue caches the value
            // until the config is reloaded.
            return spec.config.get(path);
        }

        private boolean correct(CommentedConfig config) {
            boolean changed = false;
            if (!validator.test(config.get(path))) {
                config.set(path, defaultValue);
                changed = true;
            }
            if (comment != null && !comment.equals(config.getComment(path))) {
                config.setComment(path, comment);
                changed = true;
            }
            return changed;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            super(path, defaultValue, comment, value -> value instanceof Boolean);
        }
    }
}
