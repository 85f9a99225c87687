/*
 * Barrel block entity: it stores one kind of item, uses its inherited capacity as the count limit
 * and shows a fixed name.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.decorative_core.OverlayRenderer;
import com.evrenor.decorative_core.block.entity.AbstractStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BarrelBlockEntity extends AbstractStorageBlockEntity implements OverlayRenderer.DisplayableStorage {
    public BarrelBlockEntity(BlockPos pos, BlockState blockState, String storedItemId) {
        // Reads the barrel type holder, so this works only after block entity registration has
        // run.
        super(ModBlockEntities.BARREL_BLOCK_ENTITY.get(), pos, blockState);
        // parse fills in a missing namespace, so "apple" becomes minecraft:apple, and it throws on
        // malformed text.
        setStoredItem(ResourceLocation.parse(storedItemId)); // e.g. "minecraft:apple"
    }

    @Override
    public int getMaxCount() {
        return getMaxCapacity();
    }

    @Override
    public Component getDisplayName() {
        // A literal, not a translation key, so it reads the same in every language.
        return Component.literal("Barrel");
    }
}
