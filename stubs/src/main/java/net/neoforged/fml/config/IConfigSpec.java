// Stand-in for FML's IConfigSpec: a config's layout that the loader fills from its file.
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
    /** Stand-in: loads the values from file (written with defaults if absent or incomplete) and binds the spec to config. */
    void standinLoad(ModConfig config, Path file);
}
