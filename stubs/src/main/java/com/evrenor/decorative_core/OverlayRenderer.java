// Stand-in for the maker's decorative_core library (OverlayRenderer), which cannot be had; written from its callers.
package com.evrenor.decorative_core;

import net.minecraft.network.chat.Component;

public final class OverlayRenderer {
    /** A storage that an overlay can describe: its limit and its name. */
    public interface DisplayableStorage {
        int getMaxCount();

        Component getDisplayName();
    }
}
