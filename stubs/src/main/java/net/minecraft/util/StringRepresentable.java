// Stand-in for Minecraft's StringRepresentable: a value with a serialized name (used by enum block-state values).
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
