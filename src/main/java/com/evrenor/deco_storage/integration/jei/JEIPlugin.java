package com.evrenor.deco_storage.integration.jei;

import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipe;
import com.evrenor.deco_storage.screen.StorageCrafterScreen;
import com.evrenor.deco_storage.screen.StorageExtractorScreen;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import com.evrenor.deco_storage.recipe.MyRecipeTypes;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

/**
 * The annotation is how JEI finds this plugin.
 */
@JeiPlugin
public class JEIPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // This id must be unique among JEI plugins.
        return ResourceLocation.fromNamespaceAndPath("deco_storage", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each registration step returns early unless a mod with id "jei" is loaded.
        if (!isJEILoaded()) return;

        // Add both the Crafter and the Extractor categories
        registration.addRecipeCategories(new StorageCrafterRecipeCategory(
                registration.getJeiHelpers().getGuiHelper()
        ));
        registration.addRecipeCategories(new StorageExtractorRecipeCategory(
                registration.getJeiHelpers().getGuiHelper()
        ));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        if (!isJEILoaded()) return;

        // Recipes are read from the integrated server's recipe manager, so none are registered
        // without one.

        // Get all Crafter recipes
        List<StorageCrafterRecipe> crafterRecipes = ClientRecipeLookup.getRecipeValues(MyRecipeTypes.STORAGE_CRAFTER.get(), StorageCrafterRecipe.class);

        // Get all Extractor recipes
        List<StorageExtractorRecipe> extractorRecipes = ClientRecipeLookup.getRecipeValues(MyRecipeTypes.STORAGE_EXTRACTOR.get(), StorageExtractorRecipe.class);

        // Register them
        registration.addRecipes(StorageCrafterRecipeCategory.STORAGE_CRAFTER_RECIPE_TYPE, crafterRecipes);
        // Recipes must use the same RecipeType that the registered category returns, or JEI has no
        // category to show them under.
        registration.addRecipes(StorageExtractorRecipeCategory.STORAGE_EXTRACTOR_RECIPE_TYPE, extractorRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        if (!isJEILoaded()) return;

        // Clickable area in the Storage Crafter GUI that opens its JEI recipes
        registration.addRecipeClickArea(
                StorageCrafterScreen.class,
                120, // X position of the click area
                30,  // Y position of the click area
                20,
                30,
                StorageCrafterRecipeCategory.STORAGE_CRAFTER_RECIPE_TYPE
        );

        // Add click area for Extractor too
        registration.addRecipeClickArea(
                StorageExtractorScreen.class,
                70,
                30,
                20,
                30,
                StorageExtractorRecipeCategory.STORAGE_EXTRACTOR_RECIPE_TYPE
        );
    }

    private boolean isJEILoaded() {
        return ModList.get().isLoaded("jei");
    }
}
