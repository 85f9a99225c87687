// Stand-in for Minecraft's FeatureFlagSet: only the empty set (this host has no experimental features).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

    private FeatureFlagSet() {
    }

    public static FeatureFlagSet of() {
        return EMPTY;
    }

    @Override
    public String toString() {
        return "FeatureFlagSet[]";
    }
}
