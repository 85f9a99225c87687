// Stand-in for Minecraft's LootPoolEntryContainer: one entry of a loot pool, kept as its type and the name it refers to.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class LootPoolEntryContainer {
    private final ResourceLocation type;
    @Nullable
    private final ResourceLocation name;

    /** Stand-in constructor: type such as minecraft:item; name the item, table or tag it refers to (null if none). */
    public LootPoolEntryContainer(ResourceLocation type, @Nullable ResourceLocation name) {
        this.type = type;
        this.name = name;
    }

    /** Stand-in accessor. */
    public ResourceLocation standinType() {
        return type;
    }

    /** Stand-in accessor. */
    @Nullable
    public ResourceLocation standinName() {
        return name;
    }
}
