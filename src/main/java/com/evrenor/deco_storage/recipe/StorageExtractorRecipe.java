/*
 * Matches a recipe when input slot 0 satisfies the first ingredient. Assembling it yields a copy
 * of the first output. The second output and bonusChance take no part in matching or assembly here
 * and are only read through their getters. Matching always fails on the client level. The
 * serializer and recipe type come from registry holders on each call.
 */
package com.evrenor.deco_storage.recipe;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Only the first ingredient is matched, against input slot 0. The two outputs and bonusChance
 * are exposed through getters for callers to use.
 */
public class StorageExtractorRecipe implements Recipe<StorageExtractorInput> {
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack firstOutput;
    private final ItemStack secondOutput;
    private final float bonusChance;

    /**
     * The ingredient list is stored as passed, not copied.
     */
    public StorageExtractorRecipe(NonNullList<Ingredient> ingredients, ItemStack firstOutput, ItemStack secondOutput, float bonusChance) {
        this.ingredients = ingredients;
        this.firstOutput = firstOutput;
        this.secondOutput = secondOutput;
        this.bonusChance = bonusChance;
    }

    @Override
    public boolean matches(StorageExtractorInput pContainer, Level pLevel) {
        // No match is reported on the client side.
        if(pLevel.isClientSide()) {
            return false;
        }
        // An empty ingredient list makes get(0) throw IndexOutOfBoundsException, so a usable
        // recipe needs at least one ingredient. Any ingredients after the first are ignored.
        return ingredients.get(0).test(pContainer.getItem(0));
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // An empty list only logs a message to standard error; the same empty list is still
        // returned.
        if (this.ingredients.isEmpty()) {
            System.err.println("JEI ERROR: Ingredients list is пуст для рецепта " + this);
        }
        return this.ingredients;
    }

    public ItemStack getFirstOutput() { return firstOutput; }
    public ItemStack getSecondOutput() { return secondOutput; }
    public float getBonusChance() { return bonusChance; }

    @Override
    public ItemStack assemble(StorageExtractorInput pContainer, HolderLookup.Provider pRegistryAccess) {
        // Only the first output is produced; the second output and the bonus roll are not applied
        // by this method.
        return firstOutput.copy();
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // The recipe fits any dimensions, including 0 by 0, because only slot 0 is ever read.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider pRegistryAccess) {
        return firstOutput.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return MyRecipeSerializers.STORAGE_EXTRACTOR.get();
    }

    @Override
    public RecipeType<?> getType() {
        return MyRecipeTypes.STORAGE_EXTRACTOR.get();
    }
}
