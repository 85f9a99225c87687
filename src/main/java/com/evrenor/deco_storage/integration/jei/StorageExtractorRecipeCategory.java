/*
 * Describes to JEI how Storage Extractor recipes are shown. The constructor builds the background
 * from the top-left 176 by 80 region of the extractor GUI texture and the icon from the Storage
 * Extractor block's item. The getters return these with the translated title and the static recipe
 * type that JEIPlugin also uses for registration and the click area. setRecipe lays out one input
 * above two outputs and adds a percentage tooltip to the second output.
 */
package com.evrenor.deco_storage.integration.jei;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class StorageExtractorRecipeCategory implements IRecipeCategory<StorageExtractorRecipe> {

    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("deco_storage", "storage_extractor");
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/storage_extractor.png");
    public static final RecipeType<StorageExtractorRecipe> STORAGE_EXTRACTOR_RECIPE_TYPE =
            new RecipeType<>(UID, StorageExtractorRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public StorageExtractorRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 80);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.STORAGE_EXTRACTOR.get()));
    }

    @Override
    public RecipeType<StorageExtractorRecipe> getRecipeType() {
        return STORAGE_EXTRACTOR_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("gui.deco_storage.storage_extractor");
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
    public void setRecipe(IRecipeLayoutBuilder builder, StorageExtractorRecipe recipe, IFocusGroup focuses) {
        // Safety check to avoid crashing if recipe is empty
        if (recipe.getIngredients().isEmpty()) {
            // With no ingredients there is nothing for the input slot, so the recipe is printed to
            // standard error and the method returns before any slot is added, leaving it without
            // inputs or outputs. Otherwise only the first ingredient is shown, even if the list
            // holds more.
            System.err.println("JEI Recipe Error: Recipe " + recipe + " has no ingredients!");
            return;
        }

        // 1. Input Slot
        builder.addSlot(RecipeIngredientRole.INPUT, 80, 11)
                .addIngredients(recipe.getIngredients().get(0));

        // 2. Output 1 Slot
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 59)
                .addItemStack(recipe.getFirstOutput());

        // 3. Output 2 Slot
        IRecipeSlotBuilder secondOutput = builder.addSlot(RecipeIngredientRole.OUTPUT, 101, 59)
                .addItemStack(recipe.getSecondOutput());

        // 4. Chance Tooltip
        float bonusChance = recipe.getBonusChance();
        // Output 2 carries the chance tooltip; none is added when the chance is zero or negative.
        if (bonusChance > 0f) {
            secondOutput
                    .addTooltipCallback((view, tooltip) -> {
                        // The fraction becomes a whole percent by truncation: a bonus chance of
                        // 0.25 shows "Chance: 25%", and 0.333 shows 33% rather than being rounded.
                        // bonusChance is captured once when the layout is built and reused each
                        // time the tooltip is drawn.
                        float chance = bonusChance * 100f;
                        tooltip.add(Component.literal("Chance: " + (int) chance + "%"));
                    });
        }
    }
}
