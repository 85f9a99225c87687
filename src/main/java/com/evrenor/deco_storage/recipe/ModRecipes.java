/*
 * Declares the "deco_storage" recipe serializer register and two entries in it, "storage_crafter"
 * and "storage_extractor". Each entry's supplier returns the nested Serializer's INSTANCE, and
 * DeferredRegister calls that supplier only once the registry event fires. So register must be
 * given the mod event bus before registration runs, or neither entry is created.
 */
package com.evrenor.deco_storage.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "deco_storage");

    /**
     * Reading the holder's value before registration has run fails, so callers get the serializer
     * through get() later.
     */
    public static final RegistryObject<RecipeSerializer<StorageCrafterRecipe>> STORAGE_CRAFTER_SERIALIZER =
            SERIALIZERS.register("storage_crafter", () -> StorageCrafterRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<StorageExtractorRecipe>> STORAGE_EXTRACTOR_SERIALIZER =
            SERIALIZERS.register("storage_extractor", () -> StorageExtractorRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
