/*
 * Crate block entity: it keeps one kind of item, exposes its inherited capacity as the display
 * limit and shows a literal name.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.decorative_core.OverlayRenderer;
import com.evrenor.decorative_core.block.entity.AbstractStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class CrateBlockEntity extends AbstractStorageBlockEntity implements OverlayRenderer.DisplayableStorage {
    public CrateBlockEntity(BlockPos pos, BlockState blockState, String storedItemId) {
        // The crate holder must already be bound, or construction fails.
        super(ModBlockEntities.CRATE_BLOCK_ENTITY.get(), pos, blockState);
        // An id without a namespace is read as minecraft, e.g. "carrot" becomes minecraft:carrot.
        setStoredItem(ResourceLocation.parse(storedItemId)); // e.g. "minecraft:apple"
    }

    @Override
    public int getMaxCount() {
        return getMaxCapacity();
    }

    @Override
    public Component getDisplayName() {
        // Plain literal text, never translated.
        return Component.literal("Crate");
    }
}
