/*
 * Defines the empty barrel: a decorative block with no block entity that faces the placer and
 * turns with rotate and mirror as the empty hanger does. Its outline is the full block.
 */
package com.evrenor.deco_storage.block.blockbases;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Empty barrel block with one state property, FACING, which defaults to NORTH.
 */
public class EmptyBarrelBlockBase extends EmptyHangerBlockBase
{
    public EmptyBarrelBlockBase(BlockBehaviour.Properties settings)
    {
        super(settings);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec()
    {
        return simpleCodec(EmptyBarrelBlockBase::new);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos bp, CollisionContext context)
    {
        return Shapes.block();
    }
}
