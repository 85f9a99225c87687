/*
 * Registers the recipe types and serializers for the storage crafter and storage extractor in the
 * game's recipe registries, each under a "deco_storage" id. Registration happens in the static
 * initialisers, so it runs when this class is first loaded. register() has an empty body; calling
 * it is enough to force that loading.
 */
package com.evrenor.recipe;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class ModRecipes {
    public static final class_3956<StorageCrafterRecipe> STORAGE_CRAFTER_TYPE = class_2378.method_10230(class_7923.field_41188,
            new class_2960("deco_storage", "storage_crafter"), new class_3956<StorageCrafterRecipe>() {});
    public static final class_1865<StorageCrafterRecipe> STORAGE_CRAFTER_SERIALIZER = class_2378.method_10230(class_7923.field_41189,
            new class_2960("deco_storage", "storage_crafter"), new StorageCrafterRecipeSerializer());

    /**
     * The type and the serializer share one id per machine, and recipe JSON names that id to
     * select this serializer.
     */
    public static final class_3956<StorageExtractorRecipe> STORAGE_EXTRACTOR_TYPE = class_2378.method_10230(class_7923.field_41188,
            new class_2960("deco_storage", "storage_extractor"), new class_3956<StorageExtractorRecipe>() {});
    public static final class_1865<StorageExtractorRecipe> STORAGE_EXTRACTOR_SERIALIZER = class_2378.method_10230(class_7923.field_41189,
            new class_2960("deco_storage", "storage_extractor"), new StorageExtractorRecipeSerializer());

    public static void register() {
    }
}
