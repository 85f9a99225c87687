// Stand-in for Minecraft's Holder: a registry element by reference (bound once registered).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T value();

    boolean is(ResourceLocation location);

    Optional<ResourceKey<T>> unwrapKey();

    /**
     * A registry entry. Intrusive references are made with the value (Item, Block constructors through
     * Registry.createIntrusiveHolder) and get their key when registered; stand-alone ones start with the key.
     */
    class Reference<T> implements Holder<T> {
        private ResourceKey<T> key;
        private T value;

        private Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public static <T> Reference<T> createStandAlone(ResourceKey<T> key) {
            return new Reference<>(key, null);
        }

        public static <T> Reference<T> createIntrusive(T value) {
            return new Reference<>(null, value);
        }

        public ResourceKey<T> key() {
            if (key == null) {
                throw new IllegalStateException("Trying to access unbound value '" + value + "' from registry");
            }
            return key;
        }

        @Override
        public T value() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
            }
            return value;
        }

        /**
         * Gives false for a reference that has no key yet, unlike Minecraft's Holder.Reference.is,
         * which reads key() and so throws IllegalStateException for an unbound reference.
         */
        @Override
        public boolean is(ResourceLocation location) {
            return key != null && key.location().equals(location);
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.ofNullable(key);
        }

        void bindKey(ResourceKey<T> newKey) {
            if (key != null && key != newKey) {
                throw new IllegalStateException("Can't change holder key: existing=" + key + ", new=" + newKey);
            }
            key = newKey;
        }

        /**
         * Refuses a different value for a stand-alone reference too, unlike Minecraft, which makes
         * this check only for intrusive references.
         */
        void bindValue(T newValue) {
            if (value != null && value != newValue) {
                throw new IllegalStateException("Can't change holder " + key + " value: existing=" + value + ", new=" + newValue);
            }
            value = newValue;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
