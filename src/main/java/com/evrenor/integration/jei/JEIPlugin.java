/*
 * Connects the storage crafter recipes to JEI. It registers one recipe category and loads every
 * recipe of the mod's storage crafter type from the client level's recipe manager, handing them to
 * JEI under the category's recipe type. It also marks a clickable area on the crafter screen that
 * opens that category. Each hook first checks that a mod with id "jei" is loaded and returns
 * without doing anything otherwise.
 */
package com.evrenor.integration.jei;

import com.evrenor.recipe.MyRecipeTypes;
import com.evrenor.recipe.StorageCrafterRecipe;
import com.evrenor.screen.StorageCrafterScreen;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.fml.ModList;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // Same id string as StorageCrafterRecipeCategory.UID; JEI uses the returned value to
        // identify this plugin.
        return ResourceLocation.parse("deco_storage:storage_crafter");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        if (!isJEILoaded()) return;
        registration.addRecipeCategories(new StorageCrafterRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        if (!isJEILoaded()) return;
        // Recipes come from the recipe manager of the level the client currently has, and each
        // holder is unwrapped to its bare recipe because the category is typed on
        // StorageCrafterRecipe.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();
        List<RecipeHolder<StorageCrafterRecipe>> recipeHolders =
                recipeManager.getAllRecipesFor(MyRecipeTypes.STORAGE_CRAFTER.get());
        List<StorageCrafterRecipe> recipes = recipeHolders.stream()
                .map(RecipeHolder::value)
                .toList();
        // Registered under the JEI-side recipe type, a separate object from the game's
        // MyRecipeTypes entry even though both use the id "deco_storage:storage_crafter".
        registration.addRecipes(StorageCrafterRecipeCategory.STORAGE_CRAFTER_RECIPE_TYPE, recipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        if (!isJEILoaded()) return;
        // Clicking the 20-wide, 30-tall region whose top-left corner is at (120, 30) inside the
        // crafter screen's GUI opens this category.
        registration.addRecipeClickArea(
                StorageCrafterScreen.class,
                120, 30, 20, 30,
                StorageCrafterRecipeCategory.STORAGE_CRAFTER_RECIPE_TYPE
        );
    }

    private boolean isJEILoaded() {
        return ModList.get().isLoaded("jei");
    }
}
