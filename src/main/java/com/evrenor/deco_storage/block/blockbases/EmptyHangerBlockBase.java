/*
 * Hanger block whose only state is FACING, with a thin box along its top as its shape. Placement,
 * rotate and mirror only ever change FACING, and getShape maps it to one of two boxes.
 */
package com.evrenor.deco_storage.block.blockbases;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Hanger block with one state property, FACING, which defaults to NORTH.
 */
public class EmptyHangerBlockBase extends HorizontalDirectionalBlock
{
    public EmptyHangerBlockBase(BlockBehaviour.Properties settings)
    {
        super(settings);
        registerDefaultState(getStateDefinition().any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec()
    {
        return simpleCodec(EmptyHangerBlockBase::new);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
    {
        // Declares FACING. The constructor and getStateForPlacement both set it, and setting an
        // undeclared property fails.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx)
    {
        // Faces back toward the placer, so a player looking east places it with FACING set to
        // WEST.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation)
    {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror)
    {
        // The mirror is turned into the rotation it implies for the current facing, then applied
        // through rotate above.
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos bp, CollisionContext context)
    {
        return switch (state.getValue(FACING))
        {
            // Units are sixteenths of a block: full width on x, y from 10 to 16 for the top six
            // pixels, and z from 7 to 9 for a two-pixel sheet through the middle.
            case NORTH, SOUTH -> Block.box(0, 10, 7, 16, 16, 9);
            // Same box with x and z swapped, so the sheet runs along z for east and west.
            case WEST, EAST -> Block.box(7, 10, 0, 9, 16, 16);
            // FACING only takes horizontal values, so UP and DOWN never reach here. This branch
            // only makes the switch exhaustive.
            default -> Block.box(0, 10, 7, 16, 16, 9);
        };
    }
}
