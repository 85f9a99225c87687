/*
 * Declares the recipe serializer deferred register for "deco_storage" and queues the storage
 * crafter serializer under the name "storage_crafter". This class does not attach the register to
 * an event bus itself.
 */
package com.evrenor.recipe;

import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipeSerializer;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MyRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "deco_storage");

    /**
     * The lambda builds a new serializer only when the registry event runs, so get() yields a
     * value only after that.
     */
    public static final Supplier<RecipeSerializer<StorageCrafterRecipe>> STORAGE_CRAFTER = RECIPE_SERIALIZERS.register("storage_crafter",
            () -> new StorageCrafterRecipeSerializer());
}
