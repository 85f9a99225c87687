package com.evrenor.deco_storage.block.entities;

import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;
import com.evrenor.deco_storage.screen.StorageCrafterMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Eleven slots: 0-8 are the grid, 9 is an extra input and 10 holds the result previewed from slots
 * 0-9.
 */
public class StorageCrafterBlockEntity extends BlockEntity implements MenuProvider {
    private int lastOutputCount = 0;
    private boolean isCraftingValid = false;
    /**
     * Guard shared by the handler callback and updateCraftingResult. While it is true, both return
     * at once, so slot writes made inside them don't start another pass.
     */
    private boolean isUpdating = false;

    private final ItemStackHandler itemHandler = new ItemStackHandler(11) {
        @Override
        protected void onContentsChanged(int slot) {
            if (isUpdating) return;

            try {
                isUpdating = true;

                if (slot < 10) {
                    updateCraftingResult();
                } else if (slot == 10) {
                    ItemStack outputSlot = this.getStackInSlot(10);
                    int currentOutputCount = outputSlot.m_41613_();

                    // Output was taken from a valid craft: consume the ingredients
                    if (isCraftingValid && currentOutputCount < lastOutputCount && lastOutputCount > 0) {
                        consumeResources();
                        updateCraftingResult();
                    }

                    // Record the count after every change to slot 10, so the next decrease is
                    // measured against it. For example, 4 recorded and 0 now means the result was
                    // taken.
                    lastOutputCount = currentOutputCount;
                }
                m_6596_();
            } finally {
                isUpdating = false;
            }
        }
    };
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public StorageCrafterBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.STORAGE_CRAFTER_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    public void drops() {
        // The output slot stays empty in this container so the previewed result is not dropped
        // alongside the ingredients that make it.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            // Skip output slot in drops
            if (i != 10) {
                inventory.m_6836_(i, itemHandler.getStackInSlot(i));
            }
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.tutorialmod.gem_polishing_station");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu gets its own two-value data, not linked to any field of this entity.
        return new StorageCrafterMenu(pContainerId, pPlayerInventory, this, new SimpleContainerData(2));
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // A tag without an "inventory" entry leaves the current slots unchanged.
        if (pTag.m_128441_("inventory")) {
            itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        }
    }

    public void updateCraftingResult() {
        if (isUpdating) return;

        try {
            isUpdating = true;

            // All 11 slots, output included, are copied into a throwaway container used only for
            // recipe matching.
            SimpleContainer simpleContainer = new SimpleContainer(11);
            for (int i = 0; i < 11; i++) {
                simpleContainer.m_6836_(i, itemHandler.getStackInSlot(i));
            }

            Optional<StorageCrafterRecipe> recipe = f_58857_.m_7465_()
                    .m_44015_(StorageCrafterRecipe.Type.INSTANCE, simpleContainer, f_58857_);

            ItemStack currentOutput = itemHandler.getStackInSlot(10);

            if (recipe.isPresent()) {
                ItemStack result = recipe.get().m_8043_(f_58857_.m_9598_());

                // Only update output slot if it's empty or contains same item with space
                if (currentOutput.m_41619_() ||
                        (ItemStack.m_150942_(currentOutput, result) &&
                                currentOutput.m_41613_() < result.m_41741_())) {
                    itemHandler.setStackInSlot(10, result.m_41777_());
                    // This count becomes the baseline that a later drop in the slot 10 count is
                    // compared against.
                    lastOutputCount = result.m_41613_();
                    isCraftingValid = true;
                }
            } else {
                // With no matching recipe any leftover result is cleared, so nothing can be taken
                // without ingredients.
                if (!currentOutput.m_41619_()) {
                    itemHandler.setStackInSlot(10, ItemStack.f_41583_);
                }
                isCraftingValid = false;
            }
        } finally {
            isUpdating = false;
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, StorageCrafterBlockEntity entity) {
        // The recipe is re-checked every tick on the server side only.
        if (!level.f_46443_) {
            entity.updateCraftingResult();
        }
    }

    /**
     * Takes one item from each non-empty slot 0-9, and does nothing unless the last check found a
     * recipe. Slots that run out are set to the empty stack.
     */
    public void consumeResources() {
        if (!isCraftingValid) return;

        // Consume items from crafting slots
        for (int i = 0; i < 9; i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (!stack.m_41619_()) {
                stack.m_41774_(1);
                if (stack.m_41619_()) {
                    itemHandler.setStackInSlot(i, ItemStack.f_41583_);
                }
            }
        }

        // Consume item from input slot if present
        ItemStack inputSlot = itemHandler.getStackInSlot(9);
        if (!inputSlot.m_41619_()) {
            inputSlot.m_41774_(1);
            if (inputSlot.m_41619_()) {
                itemHandler.setStackInSlot(9, ItemStack.f_41583_);
            }
        }
    }
}
