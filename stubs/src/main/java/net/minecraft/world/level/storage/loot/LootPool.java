// Stand-in for Minecraft's LootPool: a named pool with its entries.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

import org.jetbrains.annotations.Nullable;

public class LootPool {
    @Nullable
    private final String name;
    private final List<LootPoolEntryContainer> entries;

    /** Stand-in constructor: rolls is the constant roll count of the pool. */
    public LootPool(@Nullable String name, float rolls, List<LootPoolEntryContainer> entries) {
        this.name = name;
        this.entries = List.copyOf(entries);
    }

    @Nullable
    public String getName() {
        return name;
    }

    /** Stand-in accessor: the entries, in order. */
    public List<LootPoolEntryContainer> standinEntries() {
        return entries;
    }
}
