/*
 * Describes how JEI draws a storage crafter recipe. It uses a 176x80 region of the crafter GUI
 * texture as background and the crafter block as icon. Its layout has one input slot per grid
 * pattern entry, one separate input slot and one output slot. The static recipe type is the one
 * JEIPlugin uses both for the recipe list and for the screen click area.
 */
package com.evrenor.integration.jei;

import com.evrenor.block.ModBlocks;
import com.evrenor.recipe.StorageCrafterRecipe;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.Nullable;

public class StorageCrafterRecipeCategory implements IRecipeCategory<StorageCrafterRecipe> {
    public static final ResourceLocation UID = ResourceLocation.parse("deco_storage:storage_crafter");
    public static final ResourceLocation TEXTURE = ResourceLocation.parse("deco_storage:textures/gui/storage_crafter.png");
    /**
     * Pairs the category id with the recipe class; recipes registered under any other type would
     * not show in this category.
     */
    public static final RecipeType<StorageCrafterRecipe> STORAGE_CRAFTER_RECIPE_TYPE =
            new RecipeType<>(UID, StorageCrafterRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public StorageCrafterRecipeCategory(IGuiHelper helper) {
        // Takes the 176x80 region at the texture's top-left corner, and all slot coordinates in
        // setRecipe are relative to this area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 80);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(ModBlocks.STORAGE_CRAFTER.get()));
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
    public void setRecipe(IRecipeLayoutBuilder builder,
                          StorageCrafterRecipe recipe,
                          IFocusGroup focuses) {
        // Entries go row by row, three per row: index i lands in column i % 3 and row i / 3, with
        // cells 18 pixels apart. For example, index 4 gives col 1, row 1, so x = 58 + 18 = 76 and
        // y = 16 + 18 + 1 = 35. A pattern longer than nine entries continues into further rows.
        List<Ingredient> pattern = recipe.getGridPattern();
        for (int i = 0; i < pattern.size(); i++) {
            int col = i % 3;
            int row = i / 3;
            int x = 58 + col * 18;
            int y = 16 + row * 18 + 1;
            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(pattern.get(i));
        }
        // The single input sits left of the grid and the result right of it, both at y 35, the
        // same height as the grid's middle row.
        builder.addSlot(RecipeIngredientRole.INPUT, 11, 35)
                .addItemStack(recipe.getSingleInput());

        builder.addSlot(RecipeIngredientRole.OUTPUT, 146, 35)
                .addItemStack(recipe.getResult());
    }

}
