// Stand-in for Minecraft's MappedRegistry: the writable registry, in registration order, frozen after the registry events.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<Holder.Reference<T>> byId = new ArrayList<>();
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<T, Holder.Reference<T>> unregisteredIntrusiveHolders = new IdentityHashMap<>();
    private final List<BiConsumer<ResourceKey<T>, T>> addCallbacks = new ArrayList<>();
    private Map<TagKey<T>, List<Holder<T>>> tags = Map.of();
    private boolean frozen;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** Adds the value under key: throws IllegalStateException when frozen or when the key or value is taken. */
    public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        if (frozen) {
            throw new IllegalStateException("Registry is already frozen (trying to add key " + entryKey + ")");
        }
        if (entryKey == null || value == null) {
            throw new NullPointerException("Null key or value in " + key + ": " + entryKey + "=" + value);
        }
        if (!entryKey.isFor(key)) {
            throw new IllegalArgumentException("Key " + entryKey + " is not for registry " + key);
        }
        if (byKey.containsKey(entryKey)) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        }
        Holder.Reference<T> reference = unregisteredIntrusiveHolders.remove(value);
        if (reference == null) {
            reference = Holder.Reference.createStandAlone(entryKey);
        }
        reference.bindKey(entryKey);
        reference.bindValue(value);
        byId.add(reference);
        byLocation.put(entryKey.location(), reference);
        byKey.put(entryKey, reference);
        byValue.put(value, reference);
        for (BiConsumer<ResourceKey<T>, T> callback : addCallbacks) {
            callback.accept(entryKey, value);
        }
        return reference;
    }

    /** Stand-in hook (as NeoForge's registry callbacks): runs after every later registration. */
    public void addCallback(BiConsumer<ResourceKey<T>, T> callback) {
        addCallbacks.add(callback);
    }

    /**
     * Only sets the flag, unlike Minecraft, whose freeze throws IllegalStateException when
     * intrusive holders were created but never registered.
     */
    @Override
    public synchronized Registry<T> freeze() {
        frozen = true;
        return this;
    }

    /**
     * Still hands out holders after freeze, unlike Minecraft, which throws IllegalStateException
     * for a frozen registry.
     */
    @Override
    public synchronized Holder.Reference<T> createIntrusiveHolder(T value) {
        Holder.Reference<T> existing = byValue.get(value);
        if (existing != null) {
            return existing;
        }
        return unregisteredIntrusiveHolders.computeIfAbsent(value, Holder.Reference::createIntrusive);
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Nullable
    @Override
    public T get(@Nullable ResourceLocation name) {
        Holder.Reference<T> reference = byLocation.get(name);
        return reference == null ? null : reference.value();
    }

    @Nullable
    @Override
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference == null ? null : reference.key().location();
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public int getId(@Nullable T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference == null ? -1 : byId.indexOf(reference);
    }

    @Nullable
    @Override
    public T byId(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id).value() : null;
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return byLocation.containsKey(name);
    }

    @Override
    public Set<ResourceLocation> keySet() {
        return Collections.unmodifiableSet(byLocation.keySet());
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byKey.get(entryKey));
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation name) {
        return Optional.ofNullable(byLocation.get(name));
    }

    /**
     * Always empty in this stub, since tags is never filled, unlike Minecraft, which returns the
     * holders bound to the tag.
     */
    @Override
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }

    @Override
    public Iterator<T> iterator() {
        return byId.stream().map(Holder.Reference::value).collect(Collectors.toList()).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key + "]";
    }
}
