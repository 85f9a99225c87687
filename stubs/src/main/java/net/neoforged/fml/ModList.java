// Stand-in for FML's ModList: which mod ids are present in this game.
package net.neoforged.fml;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Set<String> loaded = new LinkedHashSet<>();

    private ModList() {
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /** Stand-in: the host declares the mod ids present before it constructs any mod. */
    public void standinAddLoaded(Collection<String> modIds) {
        loaded.addAll(modIds);
    }

    /** Stand-in accessor: the mod ids present, in the order the host added them. */
    public Set<String> standinLoadedIds() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(loaded));
    }
}
