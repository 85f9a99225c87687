/*
 * Matches a recipe when each grid slot satisfies the ingredient at the same index and a separate
 * input slot holds the expected item. The result is a copy of a fixed output stack. The container
 * overload pulls the grid list and single input out of the container and delegates to the list
 * overload, so both share one rule. The serializer and recipe type are looked up from registry
 * holders on each call.
 */
package com.evrenor.deco_storage.recipe;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Pattern entry i is checked against grid slot i, and the input slot is checked against the input
 * item. A pattern longer than the grid would therefore read past its end.
 */
public class StorageCrafterRecipe implements Recipe<StorageCrafterInput> {
    private final NonNullList<Ingredient> pattern;
    private final ItemStack input;
    private final ItemStack result;

    /**
     * The pattern is copied into a new NonNullList, so changing the caller's list afterwards does
     * not alter this recipe. The input and result stacks are kept as given.
     */
    public StorageCrafterRecipe(ItemStack input, List<Ingredient> pattern, ItemStack result) {
        this.pattern = NonNullList.copyOf(pattern);
        this.input = input;
        this.result = result;
    }

    @Override
    public boolean matches(StorageCrafterInput container, Level level) {
        return matches(container.getGridItems(), container.getSingleInput());
    }

    public boolean matches(List<ItemStack> grid, ItemStack inputSlot) {
        for (int i = 0; i < pattern.size(); i++) {
            ItemStack stackInSlot = grid.get(i);
            // This is an identity check, so only the shared EMPTY instance takes the must-be-empty
            // branch, and every other ingredient goes through test. For example, with pattern
            // [EMPTY, iron], grid [air, iron] passes while grid [stone, iron] fails at slot 0.
            if (pattern.get(i) == Ingredient.EMPTY) {
                if (!stackInSlot.isEmpty()) return false;
            } else {
                if (!pattern.get(i).test(stackInSlot)) return false;
            }
        }
        // The input slot holds the item being converted
        return inputSlot.is(input.getItem());
    }

    @Override
    public ItemStack assemble(StorageCrafterInput container, HolderLookup.Provider registryAccess) {
        // The stored result is copied so the caller can change the returned stack without altering
        // the recipe.
        return result.copy();
    }
    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A 3x3 grid gives 9 slots, which accepts patterns of up to 9 entries. A 2x2 grid gives 4
        // slots, which rejects a 9-entry pattern.
        return width * height >= pattern.size();
    }
    @Override
    public ItemStack getResultItem(HolderLookup.Provider registryAccess) {
        return result.copy();
    }
    /**
     * These three getters all return the same internal list instance, not copies.
     */
    public NonNullList<Ingredient> getPattern() { return pattern; }
    public List<Ingredient> getGridPattern() { return pattern; }
    @Override public NonNullList<Ingredient> getIngredients() { return pattern; }
    public ItemStack getInput() { return input; }
    public ItemStack getSingleInput() { return input; }
    public ItemStack getResult() { return result; }
    @Override public RecipeSerializer<?> getSerializer() { return MyRecipeSerializers.STORAGE_CRAFTER.get(); }
    @Override public RecipeType<?> getType() { return MyRecipeTypes.STORAGE_CRAFTER.get(); }
}
