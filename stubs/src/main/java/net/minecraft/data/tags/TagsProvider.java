// Stand-in for Minecraft's TagsProvider: builds tags in addTags and writes each as data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    private final Map<ResourceLocation, List<Entry>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           @Nullable ExistingFileHelper existingFileHelper) {
        // The existingFileHelper argument is ignored here, unlike NeoForge, which uses it to check
        // that referenced tags and elements exist.
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>()));
    }

    /** Stand-in: the entries of an appender, for subclasses that make their own appender kind. */
    protected List<Entry> standinEntries(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), id -> new ArrayList<>());
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            addTags(provider);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((id, entries) -> {
                JsonArray values = new JsonArray();
                for (Entry entry : entries) {
                    String text = (entry.tag ? "#" : "") + entry.id;
                    if (entry.required) {
                        values.add(text);
                    } else {
                        JsonObject optional = new JsonObject();
                        optional.addProperty("id", text);
                        optional.addProperty("required", false);
                        values.add(optional);
                    }
                }
                JsonObject json = new JsonObject();
                json.add("values", values);
                // Entries are written without being checked against the registry, unlike
                // Minecraft, which fails the run when a required element or tag reference is
                // missing.
                writes.add(DataProvider.saveStable(output, json, pathProvider.json(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location() + " mod id " + modId;
    }

    /** One value of a tag file: an element or (tag) another tag, required or optional. */
    protected record Entry(ResourceLocation id, boolean tag, boolean required) {
    }

    public static class TagAppender<T> {
        private final List<Entry> entries;

        protected TagAppender(List<Entry> entries) {
            this.entries = entries;
        }

        public TagAppender<T> add(ResourceKey<T> key) {
            entries.add(new Entry(key.location(), false, true));
            return this;
        }

        public TagAppender<T> addOptional(ResourceLocation location) {
            entries.add(new Entry(location, false, false));
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            entries.add(new Entry(tag.location(), true, true));
            return this;
        }
    }
}
