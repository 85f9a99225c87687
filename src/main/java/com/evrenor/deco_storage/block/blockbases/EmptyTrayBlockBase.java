/*
 * Defines the empty tray: a decorative block with no block entity that behaves like the empty barrel,
 * facing the placer and turning with rotate and mirror. Its outline is the full block.
 */
package com.evrenor.deco_storage.block.blockbases;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Empty tray block with one state property, FACING, which defaults to NORTH.
 */
public class EmptyTrayBlockBase extends EmptyBarrelBlockBase
{
    public EmptyTrayBlockBase(BlockBehaviour.Properties settings)
    {
        super(settings);
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec()
    {
        return simpleCodec(EmptyTrayBlockBase::new);
    }
}
