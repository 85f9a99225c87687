/*
 * Defines a directional storage block with the full-block outline whose block entity is a basket
 * carrying this block's own item id.
 */
package com.evrenor.deco_storage.block.blockbases;

import com.evrenor.deco_storage.block.entities.BasketBlockEntity;
import com.evrenor.decorative_core.block.base.AbstractDirectionalStorageBlockBase;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

public class BasketBlockBase extends AbstractDirectionalStorageBlockBase<BasketBlockEntity> {

    /**
     * The full block is handed to the superclass as the shape for every facing.
     */
    public BasketBlockBase(BlockBehaviour.Properties properties, String storedItemId) {
        super(properties, storedItemId, Shapes.block());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Passes this block's stored item id, so each basket variant starts with its own item.
        return new BasketBlockEntity(pos, state, getStoredItemId());
    }
}
