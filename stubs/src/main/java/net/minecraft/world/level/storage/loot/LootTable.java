// Stand-in for Minecraft's LootTable: a loot table's named pools (NeoForge's getPool/removePool).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(null, List.of());

    static {
        EMPTY.freeze();
    }

    private final List<LootPool> pools;
    private boolean frozen;

    /** Stand-in constructor: type is the table's "type" (null when absent), pools in file order. */
    public LootTable(@Nullable ResourceLocation type, List<LootPool> pools) {
        // The type argument is not stored here, while Minecraft's LootTable keeps the context
        // parameter set it is built with.
        this.pools = new ArrayList<>(pools);
    }

    @Nullable
    public LootPool getPool(String name) {
        for (LootPool pool : pools) {
            if (name.equals(pool.getName())) {
                return pool;
            }
        }
        return null;
    }

    @Nullable
    public LootPool removePool(String name) {
        checkFrozen();
        LootPool pool = getPool(name);
        if (pool != null) {
            pools.remove(pool);
        }
        return pool;
    }

    public void freeze() {
        frozen = true;
    }

    private void checkFrozen() {
        if (frozen) {
            throw new RuntimeException("Attempted to modify LootTable after being finalized!");
        }
    }
}
