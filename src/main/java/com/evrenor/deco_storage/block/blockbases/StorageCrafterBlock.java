/*
 * Defines the Storage Crafter machine block: it renders as a model, holds a
 * StorageCrafterBlockEntity that is ticked on the server, opens that entity's menu when used with
 * an empty hand and drops the entity's ingredients when the block is removed.
 */
package com.evrenor.deco_storage.block.blockbases;

import com.evrenor.deco_storage.block.entities.ModBlockEntities;
import com.evrenor.deco_storage.block.entities.StorageCrafterBlockEntity;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class StorageCrafterBlock extends BaseEntityBlock {

    public StorageCrafterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return simpleCodec(StorageCrafterBlock::new);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new StorageCrafterBlockEntity(pos, state);
    }

    /**
     * Ticks the entity on the server only; the client gets no ticker.
     */
    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.isClientSide()) {
            return null;
        }
        // The holder is typed with a wildcard, so the type is cast to the crafter's own.
        return createTickerHelper(type,
                (BlockEntityType<StorageCrafterBlockEntity>) ModBlockEntities.STORAGE_CRAFTING_TABLE.get(),
                StorageCrafterBlockEntity::tick);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide()) {
            BlockEntity entity = level.getBlockEntity(pos);
            if (entity instanceof StorageCrafterBlockEntity crafter) {
                // The position goes with the menu, so the client menu can find the same entity.
                player.openMenu(crafter, pos);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a change to another block drops the contents; a state change of this block keeps
        // them.
        if (state.getBlock() != newState.getBlock()) {
            BlockEntity entity = level.getBlockEntity(pos);
            if (entity instanceof StorageCrafterBlockEntity crafter) {
                crafter.drops();
            }
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
