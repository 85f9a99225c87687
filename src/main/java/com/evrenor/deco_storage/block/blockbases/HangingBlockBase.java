/*
 * Defines a directional storage block whose outline is a thin panel in the top six pixels, turned
 * to follow its facing, and whose block entity is a hanger carrying this block's own item id.
 */
package com.evrenor.deco_storage.block.blockbases;

import com.evrenor.deco_storage.block.entities.HangerBlockEntity;
import com.evrenor.decorative_core.block.base.AbstractDirectionalStorageBlockBase;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HangingBlockBase extends AbstractDirectionalStorageBlockBase<HangerBlockEntity> {

    // NORTH + SOUTH: Face is wide (X: 0→16), thin on Z
    private static final VoxelShape SHAPE_NORTH_SOUTH = box(
            0,  10, 7,
            16, 16, 9
    );

    // EAST + WEST: Face is wide (Z: 0→16), thin on X
    private static final VoxelShape SHAPE_EAST_WEST = box(
            7,  10, 0,
            9,  16, 16
    );

    /**
     * The north/south shape is handed to the superclass only as a starting shape; getShape below
     * picks the real one from the facing.
     */
    public HangingBlockBase(BlockBehaviour.Properties properties, String storedItemId) {
        super(properties, storedItemId, SHAPE_NORTH_SOUTH);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // Only EAST and WEST get the panel that is thin on X (x 7 to 9, full z, y 10 to 16); every
        // other facing falls to the default and gets the panel that is thin on Z.
        return switch (state.getValue(FACING)) {
            case EAST, WEST   -> SHAPE_EAST_WEST;
            default           -> SHAPE_NORTH_SOUTH;
        };
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Passes this block's stored item id, so each hanging variant starts with its own item
        // rather than the apple default in the type's factory.
        return new HangerBlockEntity(pos, state, getStoredItemId());
    }
}
