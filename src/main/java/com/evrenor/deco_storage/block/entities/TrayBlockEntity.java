/*
 * Provides the storage block entity for trays. Each tray is bound at construction to one stored
 * item id, and the class reports its capacity and a fixed name to the overlay display.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.decorative_core.OverlayRenderer;
import com.evrenor.decorative_core.block.entity.AbstractStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity for Tray storage
 */
public class TrayBlockEntity extends AbstractStorageBlockEntity implements OverlayRenderer.DisplayableStorage {

    public TrayBlockEntity(BlockPos pos, BlockState state, String storedItemId) {
        super(ModBlockEntities.TRAY_BLOCK_ENTITY.get(), pos, state);
        // storedItemId must parse as a namespaced location; ResourceLocation.parse throws on
        // malformed text.
        setStoredItem(ResourceLocation.parse(storedItemId));
    }

    @Override
    public int getMaxCount() {
        // The overlay's maximum is the base class's capacity.
        return this.getMaxCapacity();
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Tray");
    }
}
