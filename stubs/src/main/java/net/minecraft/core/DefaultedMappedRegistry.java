// Stand-in for Minecraft's DefaultedMappedRegistry: unknown ids and values map to the default entry (e.g. air).
package net.minecraft.core;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> implements DefaultedRegistry<T> {
    private final ResourceLocation defaultKey;

    public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
        super(key);
        this.defaultKey = ResourceLocation.parse(defaultKey);
    }

    @Nullable
    private T defaultValue() {
        return super.get(defaultKey);
    }

    @Nullable
    @Override
    public T get(@Nullable ResourceLocation name) {
        T value = super.get(name);
        return value == null ? defaultValue() : value;
    }

    /** Not defaulted: empty for an unknown id. */
    @Override
    public Optional<T> getOptional(@Nullable ResourceLocation name) {
        return Optional.ofNullable(super.get(name));
    }

    @Override
    public ResourceLocation getKey(T value) {
        ResourceLocation name = super.getKey(value);
        return name == null ? defaultKey : name;
    }

    @Override
    public int getId(@Nullable T value) {
        int id = super.getId(value);
        return id == -1 ? super.getId(defaultValue()) : id;
    }

    @Nullable
    @Override
    public T byId(int id) {
        T value = super.byId(id);
        return value == null ? defaultValue() : value;
    }
}
