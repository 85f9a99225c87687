// Stand-in for NeoForge's GatherDataEvent: mod-bus event of a data run, where a mod adds its data providers.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean server;

    public GatherDataEvent(ModContainer modContainer, DataGenerator generator, ExistingFileHelper existingFileHelper,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, boolean server, boolean client) {
        // The mod container and the client flag are dropped here, while NeoForge's event keeps
        // both for getModContainer and includeClient.
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.lookupProvider = lookupProvider;
        this.server = server;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return lookupProvider;
    }

    public boolean includeServer() {
        return server;
    }
}
