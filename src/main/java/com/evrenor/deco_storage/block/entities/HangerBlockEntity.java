/*
 * Hanger block entity for hanging blocks: one kind of stored item, an inherited capacity used as
 * the limit and a fixed display name.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.decorative_core.OverlayRenderer;
import com.evrenor.decorative_core.block.entity.AbstractStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class HangerBlockEntity extends AbstractStorageBlockEntity implements OverlayRenderer.DisplayableStorage {
    public HangerBlockEntity(BlockPos pos, BlockState blockState, String storedItemId) {
        // Needs the hanger type registered first; HangingBlockBase creates this entity with the
        // block's own item id.
        super(ModBlockEntities.HANGER_BLOCK_ENTITY.get(), pos, blockState);
        // parse throws on an id that is not a valid resource location.
        setStoredItem(ResourceLocation.parse(storedItemId)); // e.g. "minecraft:apple"
    }

    @Override
    public int getMaxCount() {
        // Returns the capacity defined in the parent class.
        return getMaxCapacity();
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Hanger");
    }
}
