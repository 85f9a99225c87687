// Stand-in for Minecraft's DataGenerator: collects the providers of a data run and runs them into its output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();
    private final List<Path> written = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.packOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Adds provider, to be run when run is true; a second provider of the same name is refused. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providersToRun.putIfAbsent(provider.getName(), provider) != null) {
            throw new IllegalStateException("Duplicate provider: " + provider.getName());
        }
        return provider;
    }

    /** Runs every added provider in order; a provider's failure stops the run. */
    public void run() throws IOException {
        CachedOutput output = (path, data) -> {
            CachedOutput.NO_CACHE.writeIfNeeded(path, data);
            written.add(path);
        };
        for (DataProvider provider : providersToRun.values()) {
            try {
                provider.run(output).join();
            } catch (CompletionException e) {
                throw new IOException("Data provider " + provider.getName() + " failed", e.getCause());
            }
        }
    }

    /** Stand-in accessor: the files written by run, in order. */
    public List<Path> standinWrittenFiles() {
        return List.copyOf(written);
    }
}
