/*
 * Recipe input that joins one standalone stack and a list of grid stacks into one slot space. Slot
 * 0 is the standalone stack, and slots 1 through the list size map to the list, shifted down by
 * one.
 */
package com.evrenor.deco_storage.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record StorageCrafterInput(ItemStack singleInput, List<ItemStack> gridItems) implements RecipeInput {

    @Override
    public ItemStack getItem(int slot) {
        if (slot == 0) {
            return singleInput;
        } else if (slot > 0 && slot <= gridItems.size()) {
            return gridItems.get(slot - 1);
        } else {
            throw new IllegalArgumentException("Слот " + slot + " не поддерживается.");
        }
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
