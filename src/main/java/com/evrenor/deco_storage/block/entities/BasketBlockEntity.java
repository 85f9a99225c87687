/*
 * Basket block entity: it holds one kind of item, reports the parent capacity as its limit and has
 * a fixed display name.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.decorative_core.OverlayRenderer;
import com.evrenor.decorative_core.block.entity.AbstractStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BasketBlockEntity extends AbstractStorageBlockEntity implements OverlayRenderer.DisplayableStorage {
    public BasketBlockEntity(BlockPos pos, BlockState blockState, String storedItemId) {
        // Fails unless the basket type has already been registered.
        super(ModBlockEntities.BASKET_BLOCK_ENTITY.get(), pos, blockState);
        // A malformed id throws here.
        setStoredItem(ResourceLocation.parse(storedItemId)); // e.g. "minecraft:apple"
    }

    @Override
    public int getMaxCount() {
        // The limit comes straight from the parent class, so changing capacity there changes it
        // here.
        return getMaxCapacity();
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Basket");
    }
}
