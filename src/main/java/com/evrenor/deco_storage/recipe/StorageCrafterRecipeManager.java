package com.evrenor.deco_storage.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class StorageCrafterRecipeManager {
    private static final List<StorageCrafterRecipe> recipes = new ArrayList<>();

    // add recipe
    public static void addRecipe(StorageCrafterRecipe recipe) {
        recipes.add(recipe);
    }

    private static StorageCrafterRecipe lastMatchedRecipe = null;

    /**
     * Returns null when nothing matches; otherwise the first match in the order recipes were
     * added.
     */
    public static StorageCrafterRecipe getMatchingRecipe(List<ItemStack> grid, ItemStack inputSlot) {
        // Check the cached recipe first
        if (lastMatchedRecipe != null && lastMatchedRecipe.matches(grid, inputSlot)) {
            return lastMatchedRecipe;
        }

        // Look for a new matching recipe
        for (StorageCrafterRecipe recipe : recipes) {
            if (recipe.matches(grid, inputSlot)) {
                lastMatchedRecipe = recipe; // Cache the found recipe
                return recipe;
            }
        }

        lastMatchedRecipe = null; // No matching recipe found
        return null;
    }
}
