/*
 * Recipe input with exactly one slot: slot 0 returns the stored stack, any other index throws
 * IllegalArgumentException, and size() reports 1.
 */
package com.evrenor.deco_storage.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record StorageExtractorInput(ItemStack inputItem) implements RecipeInput {

    @Override
    public ItemStack getItem(int slot) {
        if (slot == 0) {
            return inputItem;
        }
        throw new IllegalArgumentException("Слот " + slot + " не поддерживается.");
    }

    @Override
    public int size() {return 1;}

    public ItemStack getInputItem() {return inputItem;}
}
