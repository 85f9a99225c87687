// Stand-in for Minecraft's Registry: id <-> value mapping of one kind of game object.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable
    T get(@Nullable ResourceLocation name);

    @Nullable
    ResourceLocation getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    /** Numeric id in registration order, -1 when absent. */
    int getId(@Nullable T value);

    @Nullable
    T byId(int id);

    boolean containsKey(ResourceLocation name);

    Set<ResourceLocation> keySet();

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    Optional<Holder.Reference<T>> getHolder(ResourceLocation name);

    /** Makes the holder a value carries from construction on; registering the value binds its key. */
    Holder.Reference<T> createIntrusiveHolder(T value);

    Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);

    /** No registration afterwards. */
    Registry<T> freeze();

    default Optional<T> getOptional(@Nullable ResourceLocation name) {
        return Optional.ofNullable(get(name));
    }

    default Codec<Holder<T>> holderByNameCodec() {
        return ResourceLocation.CODEC.flatXmap(
                name -> getHolder(name).<DataResult<Holder<T>>>map(DataResult::success)
                        .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key() + ": " + name)),
                holder -> holder.unwrapKey().filter(key -> key.isFor(key())).map(key -> DataResult.success(key.location()))
                        .orElseGet(() -> DataResult.error(() -> "Unknown registry element in " + key() + ": " + holder)));
    }

    static <T> T register(Registry<? super T> registry, String name, T value) {
        return register(registry, ResourceLocation.withDefaultNamespace(name), value);
    }

    /**
     * Casts to MappedRegistry, so any other Registry implementation throws ClassCastException
     * here; Minecraft's register casts to WritableRegistry instead.
     */
    @SuppressWarnings("unchecked")
    static <T> T register(Registry<? super T> registry, ResourceLocation name, T value) {
        ((MappedRegistry<Object>) registry).register(ResourceKey.create((ResourceKey<Registry<Object>>) registry.key(), name), value);
        return value;
    }
}
