/*
 * Block entity that crafts from an 11-slot item handler, where slots 0-8 form a grid, slot 9 is an
 * extra input and slot 10 holds the result. Each change to slots 0-9, and each server tick,
 * re-runs recipe matching and writes the result into slot 10. When slot 10's count drops after a
 * valid match, one item is taken from each non-empty input slot and matching runs again. The
 * handler callback and updateCraftingResult share isUpdating, lastOutputCount and isCraftingValid,
 * and the inventory is saved under the "inventory" tag.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.deco_storage.recipe.MyRecipeTypes;
import com.evrenor.deco_storage.recipe.StorageCrafterInput;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;
import com.evrenor.deco_storage.screen.StorageCrafterMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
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
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class StorageCrafterBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Output count recorded after the last result write or output-slot callback; a smaller count
     * seen later in slot 10 is read as output being taken.
     */
    private int lastOutputCount = 0;
    /**
     * True only while the last match found a recipe and wrote its result; it gates ingredient
     * consumption.
     */
    private boolean isCraftingValid = false;
    /**
     * Guard set by the handler callback and updateCraftingResult. While it is true, the callback
     * returns at once, so slot writes made inside them don't start another pass.
     */
    private boolean isUpdating = false;

    private final ItemStackHandler itemHandler = new ItemStackHandler(11) {
        @Override
        protected void onContentsChanged(int slot) {
            if (isUpdating) return;

            try {
                isUpdating = true;

                // Input slots trigger a fresh match, while the output slot is checked for removal
                // instead.
                if (slot < 10) {
                    updateCraftingResult();
                } else if (slot == 10) {
                    ItemStack outputSlot = this.getStackInSlot(10);
                    int currentOutputCount = outputSlot.getCount();

                    // Output was taken from a valid craft: consume the ingredients
                    if (isCraftingValid && currentOutputCount < lastOutputCount && lastOutputCount > 0) {
                        // Example: slot 10 held 1 result and lastOutputCount was 1; taking it
                        // leaves 0, so the ingredients are consumed and the grid is matched again
                        // for the next result.
                        consumeResources();
                        updateCraftingResult();
                    }

                    // Read after any recompute, so the baseline is the refreshed output and not
                    // the count the player left behind.
                    lastOutputCount = this.getStackInSlot(10).getCount();
                }
                setChanged();
            } finally {
                // Reset in finally so an exception cannot leave every later callback disabled.
                isUpdating = false;
            }
        }
    };

    public StorageCrafterBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.STORAGE_CRAFTING_TABLE.get(), pPos, pBlockState);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public void drops() {
        // Sized to all 11 slots, but slot 10 is never copied in, so the crafted result is not
        // dropped.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            // Skip output slot in drops
            if (i != 10) {
                inventory.setItem(i, itemHandler.getStackInSlot(i));
            }
        }
        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.deco_storage.storage_crafter");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new StorageCrafterMenu(pContainerId, pPlayerInventory, this, new SimpleContainerData(2));
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider registries) {
        // Same key that loadAdditional looks for.
        pTag.put("inventory", itemHandler.serializeNBT(registries));
        super.saveAdditional(pTag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider registries) {
        super.loadAdditional(pTag, registries);
        // Without the key, the handler keeps its current contents.
        if (pTag.contains("inventory")) {
            itemHandler.deserializeNBT(registries, pTag.getCompound("inventory"));
        }
    }

    public void updateCraftingResult() {
        // Called from the callback, the flag is already true; restoring the saved value keeps it
        // true until the callback's own finally clears it.
        boolean wasUpdating = isUpdating;

        try {
            isUpdating = true;

            // Grid slots 0-8 and input slot 9 are copied into a throwaway input used only for
            // recipe matching.
            List<ItemStack> grid = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                grid.add(itemHandler.getStackInSlot(i));
            }

            // Dereferences level, so this must run only once the entity is in a level.
            Optional<RecipeHolder<StorageCrafterRecipe>> recipe = level.getRecipeManager()
                    .getRecipeFor(MyRecipeTypes.STORAGE_CRAFTER.get(), new StorageCrafterInput(itemHandler.getStackInSlot(9), grid), level);

            ItemStack currentOutput = itemHandler.getStackInSlot(10);

            if (recipe.isPresent()) {
                ItemStack result = recipe.get().value().getResultItem(level.registryAccess());

                // Only update output slot if it's empty, holds another item or contains same item
                // with space
                if (currentOutput.isEmpty() || !ItemStack.isSameItemSameComponents(currentOutput, result) ||
                        currentOutput.getCount() < result.getMaxStackSize()) {
                    // The write is skipped only when slot 10 already holds a full stack of the
                    // same item, such as 64 of a 64-max item. The copy keeps slot 10 from sharing
                    // the stack returned by getResultItem.
                    itemHandler.setStackInSlot(10, result.copy());
                    // Baseline for detecting a later drop in slot 10.
                    lastOutputCount = result.getCount();
                    isCraftingValid = true;
                }
            } else {
                if (!currentOutput.isEmpty()) {
                    // No recipe matches, so any leftover result is removed.
                    itemHandler.setStackInSlot(10, ItemStack.EMPTY);
                }
                isCraftingValid = false;
            }
        } finally {
            isUpdating = wasUpdating;
        }
    }

    /**
     * Runs only on the server, recomputing every tick so the output tracks the grid even without
     * slot events.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, StorageCrafterBlockEntity entity) {
        if (!level.isClientSide) {
            entity.updateCraftingResult();
        }
    }

    public void consumeResources() {
        if (!isCraftingValid) return;

        // Consume items from crafting slots
        for (int i = 0; i < 9; i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (!stack.isEmpty()) {
                // shrink edits the stored stack in place, which does not fire onContentsChanged;
                // only emptied slots are rewritten through setStackInSlot.
                stack.shrink(1);
                if (stack.isEmpty()) {
                    itemHandler.setStackInSlot(i, ItemStack.EMPTY);
                }
            }
        }

        // Consume item from input slot if present
        ItemStack inputSlot = itemHandler.getStackInSlot(9);
        if (!inputSlot.isEmpty()) {
            // Slot 9 loses one item per craft, like each grid slot.
            inputSlot.shrink(1);
            if (inputSlot.isEmpty()) {
                itemHandler.setStackInSlot(9, ItemStack.EMPTY);
            }
        }
    }
}
