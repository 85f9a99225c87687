/*
 * Registers the two recipe serializers under the deco_storage namespace through a deferred
 * register. RECIPE_SERIALIZERS has to be registered with the mod event bus for these entries to
 * exist, and the suppliers resolve only after registration has run.
 */
package com.evrenor.deco_storage.recipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MyRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "deco_storage");

    /**
     * The registry name storage_crafter matches the recipe type id used in MyRecipeTypes.
     */
    public static final Supplier<RecipeSerializer<StorageCrafterRecipe>> STORAGE_CRAFTER =
            RECIPE_SERIALIZERS.register("storage_crafter", StorageCrafterRecipeSerializer::new);

    public static final Supplier<RecipeSerializer<StorageExtractorRecipe>> STORAGE_EXTRACTOR =
            RECIPE_SERIALIZERS.register("storage_extractor", StorageExtractorRecipeSerializer::new);
}
