/*
 * Declares the recipe type entry "deco_storage:storage_crafter", which JEIPlugin queries through
 * STORAGE_CRAFTER to collect every storage crafter recipe.
 */
package com.evrenor.recipe;

import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MyRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "deco_storage");

    /**
     * RecipeType.simple returns a type whose toString is the given id. That id matches the
     * registry name, so the game type and the JEI category share one identifier.
     */
    public static final Supplier<RecipeType<StorageCrafterRecipe>> STORAGE_CRAFTER = RECIPE_TYPES.register(
            "storage_crafter",
            () -> RecipeType.simple(ResourceLocation.parse("deco_storage:storage_crafter"))
    );

}
