// Stand-in for Minecraft's HolderLookup: read access to the elements of registries.
package net.minecraft.core;

public interface HolderLookup<T> {
    /** Lookups of several registries by registry key (what save/load methods receive). */
    interface Provider {
    }
}
