/*
 * Collects recipes of one type from the integrated server's recipe manager for client-side use,
 * narrowing each holder to the requested recipe class. getRecipes checks the class, casts, then
 * compares the type; getRecipeValues unwraps the holders from that same list. When no singleplayer
 * server exists, both return empty lists.
 */
package com.evrenor.deco_storage.integration.jei;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

public final class ClientRecipeLookup {
    private ClientRecipeLookup() {
    }

    public static <T extends Recipe<?>> List<RecipeHolder<T>> getRecipes(RecipeType<T> recipeType, Class<T> recipeClass) {
        Minecraft minecraft = Minecraft.getInstance();
        IntegratedServer singleplayerServer = minecraft.getSingleplayerServer();
        // Recipes are read from the integrated server, so none are available without one
        if (singleplayerServer == null) {
            return List.of();
        }

        RecipeManager recipeManager = singleplayerServer.getRecipeManager();
        // The class check before the cast and the type comparison after it ensure each returned
        // holder's value is a T whose type is the requested recipe type.
        return recipeManager.getRecipes().stream()
                .filter(holder -> recipeClass.isInstance(holder.value()))
                .map(holder -> castHolder(holder, recipeClass))
                .filter(holder -> holder.value().getType() == recipeType)
                .toList();
    }

    /**
     * The cast is unchecked at runtime, so callers must first confirm the value with
     * recipeClass.isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> RecipeHolder<T> castHolder(RecipeHolder<?> holder, Class<T> recipeClass) {
        return (RecipeHolder<T>) holder;
    }

    public static <T extends Recipe<?>> List<T> getRecipeValues(RecipeType<T> recipeType, Class<T> recipeClass) {
        return getRecipes(recipeType, recipeClass).stream()
                .map(RecipeHolder::value)
                .toList();
    }
}
