// Stand-in for the maker's decorative_core library (AbstractStorageBlockEntity), which cannot be had; written from its callers.
package com.evrenor.decorative_core.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** A storage block entity: the id of the one item it stores and how many, up to its capacity. */
public abstract class AbstractStorageBlockEntity extends BlockEntity {
    private static final int MAX_CAPACITY = 256;

    @Nullable
    private ResourceLocation storedItem;
    private int count;

    protected AbstractStorageBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void setStoredItem(ResourceLocation itemId) {
        this.storedItem = itemId;
        setChanged();
    }

    @Nullable
    public ResourceLocation getStoredItem() {
        return storedItem;
    }

    public int getMaxCapacity() {
        return MAX_CAPACITY;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (storedItem != null) {
            tag.putString("StoredItem", storedItem.toString());
        }
        tag.putInt("Count", count);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("StoredItem")) {
            storedItem = ResourceLocation.parse(tag.getString("StoredItem"));
        }
        count = Math.max(0, Math.min(tag.getInt("Count"), getMaxCapacity()));
    }
}
