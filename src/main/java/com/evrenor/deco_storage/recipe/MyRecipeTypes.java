/*
 * Registers the two recipe types in the deco_storage namespace, each as a simple type. Each type's
 * id comes from a hard-coded string that repeats the registry name, so renaming one entry means
 * changing both strings.
 */
package com.evrenor.deco_storage.recipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MyRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "deco_storage");

    public static final Supplier<RecipeType<StorageCrafterRecipe>> STORAGE_CRAFTER =
            RECIPE_TYPES.register("storage_crafter", () -> RecipeType.simple(ResourceLocation.parse("deco_storage:storage_crafter")));

    public static final Supplier<RecipeType<StorageExtractorRecipe>> STORAGE_EXTRACTOR =
            RECIPE_TYPES.register("storage_extractor", () -> RecipeType.simple(ResourceLocation.parse("deco_storage:storage_extractor")));
}
