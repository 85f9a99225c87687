// Stand-in for NeoForge's ICapabilityProvider: gives a capability of an object (a block entity) for a context (a side).
package net.neoforged.neoforge.capabilities;

import javax.annotation.Nullable;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    @Nullable
    T getCapability(O object, C context);
}
