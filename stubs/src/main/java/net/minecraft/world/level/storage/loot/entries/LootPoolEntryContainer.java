// Stand-in for Minecraft's LootPoolEntryContainer: one entry of a loot pool, kept as the name it refers to.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class LootPoolEntryContainer {
    @Nullable
    private final ResourceLocation name;

    /** Stand-in constructor: type such as minecraft:item; name the item, table or tag it refers to (null if none). */
    public LootPoolEntryContainer(ResourceLocation type, @Nullable ResourceLocation name) {
        this.name = name;
    }

    /** Stand-in accessor. */
    @Nullable
    public ResourceLocation standinName() {
        return name;
    }
}
