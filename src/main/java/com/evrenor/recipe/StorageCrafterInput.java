/*
 * Carries the crafter's contents into recipe matching. Slot 0 is the single input and slots 1 to
 * gridItems.size() map to the grid list in order, so size is always one more than the grid length.
 */
package com.evrenor.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record StorageCrafterInput(
        ItemStack singleInput,
        List<ItemStack> gridItems
) implements RecipeInput {

    @Override
    public ItemStack getItem(int slot) {
        if (slot == 0) return singleInput;
        // Grid slot n reads list index n - 1; with nine grid items, slot 9 returns
        // gridItems.get(8), while slot 10 or any negative slot falls through to the exception.
        if (slot > 0 && slot <= gridItems.size()) return gridItems.get(slot - 1);
        throw new IllegalArgumentException("Слот " + slot + " не поддерживается.");
    }

    @Override
    public int size() {
        return 1 + gridItems.size();
    }

    public ItemStack getSingleInput() {
        return singleInput;
    }

    public List<ItemStack> getGridItems() {
        return gridItems;
    }
}
