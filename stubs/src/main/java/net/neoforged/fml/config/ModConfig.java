// Stand-in for FML's ModConfig: one registered config of a mod (spec, file name, owner).
package net.neoforged.fml.config;

import java.util.Locale;

import net.neoforged.fml.ModContainer;

public class ModConfig {
    private final IConfigSpec spec;
    private final ModContainer container;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
        // The type is not kept here, unlike NeoForge's ModConfig.
        this.spec = spec;
        this.container = container;
        this.fileName = fileName;
    }

    public ModConfig(Type type, IConfigSpec spec, ModContainer container) {
        this(type, spec, container, container.getModId() + "-" + type.extension() + ".toml");
    }

    public IConfigSpec getSpec() {
        return spec;
    }

    public String getFileName() {
        return fileName;
    }

    /** Stand-in accessor: the owning mod. */
    public ModContainer standinContainer() {
        return container;
    }

    public enum Type {
        /**
         * Only COMMON exists here, while NeoForge's Type also has CLIENT and SERVER.
         */
        COMMON;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
