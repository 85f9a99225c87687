/*
 * Describes to JEI how Storage Crafter recipes are shown. The constructor builds the background
 * from the top-left 176 by 80 region of the crafter GUI texture and the icon from the Storage
 * Crafter block's item, and the getters hand these to JEI with the translated title. The static
 * recipe type is the same key JEIPlugin uses to register crafter recipes and the screen's click
 * area. setRecipe then places a recipe's pattern, base input and result slots on that background.
 */
package com.evrenor.deco_storage.integration.jei;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.Nullable;

public class StorageCrafterRecipeCategory implements IRecipeCategory<StorageCrafterRecipe> {

    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("deco_storage", "storage_crafter");
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/storage_crafter.png");
    /**
     * Pairs the category id with the recipe class; JEI sends recipes registered under this type to
     * this category, so the type used in JEIPlugin must be this same constant.
     */
    public static final RecipeType<StorageCrafterRecipe> STORAGE_CRAFTER_RECIPE_TYPE =
            new RecipeType<>(UID, StorageCrafterRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public StorageCrafterRecipeCategory(IGuiHelper helper) {
        // Use the GUI texture as the background
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 80);

        // Use the block as the icon in JEI
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.STORAGE_CRAFTER.get()));
    }

    @Override
    public RecipeType<StorageCrafterRecipe> getRecipeType() {
        return STORAGE_CRAFTER_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("gui.deco_storage.storage_crafter");
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return icon;
    }

    @Override
    public @Nullable IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, StorageCrafterRecipe recipe, IFocusGroup focuses) {
        NonNullList<Ingredient> pattern = recipe.getPattern();

        // Add Pattern Ingredients (The 3x3 grid)
        for (int i = 0; i < pattern.size(); i++) {
            // Slots fill row by row, three per row, 18 pixels apart: index 4 gives column 1, row
            // 1, so x = 58 + 18 = 76 and y = 16 + 18 + 1 = 35. A pattern longer than nine entries
            // would continue into a fourth row below the grid.
            int x = 58 + (i % 3) * 18;
            int y = 16 + (i / 3) * 18 + 1;

            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(pattern.get(i));
        }

        // Add Base Input
        builder.addSlot(RecipeIngredientRole.INPUT, 11, 35)
                .addItemStack(recipe.getInput());

        // Add Result Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 146, 35)
                .addItemStack(recipe.getResult());
    }
}
