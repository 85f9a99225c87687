// Stand-in for Minecraft's LootTable: a loot table's type and its named pools (NeoForge's getPool/removePool/addPool).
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

    @Nullable
    private final ResourceLocation type;
    private final List<LootPool> pools;
    private boolean frozen;

    /** Stand-in constructor: type is the table's "type" (null when absent), pools in file order. */
    public LootTable(@Nullable ResourceLocation type, List<LootPool> pools) {
        this.type = type;
        this.pools = new ArrayList<>(pools);
    }

    /** Stand-in accessor: the "type" the table was read with. */
    @Nullable
    public ResourceLocation standinType() {
        return type;
    }

    /** Stand-in accessor: the pools, in order. */
    public List<LootPool> pools() {
        return List.copyOf(pools);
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

    public void addPool(LootPool pool) {
        checkFrozen();
        if (pool.getName() != null && getPool(pool.getName()) != null) {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.add(pool);
    }

    public void freeze() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    private void checkFrozen() {
        if (frozen) {
            throw new RuntimeException("Attempted to modify LootTable after being finalized!");
        }
    }
}
