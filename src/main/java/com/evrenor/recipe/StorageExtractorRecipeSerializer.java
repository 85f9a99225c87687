/*
 * Reads extractor recipes from JSON and moves them across the network. The JSON supplies an
 * "ingredients" array, of which only the first element is used, "first_output" and "second_output"
 * stacks and an optional "bonus_chance". The buffer form writes the ingredient count, each
 * ingredient, both outputs and the chance, and the read method must take them in that same order.
 */
package com.evrenor.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

public class StorageExtractorRecipeSerializer implements class_1865<StorageExtractorRecipe> {
    @Override
    public StorageExtractorRecipe method_8121(class_2960 id, JsonObject json) {
        JsonArray ingredientsJson = class_3518.method_15261(json, "ingredients");
        // The list always has exactly one entry; extra JSON ingredients are dropped, and an empty
        // array throws at get(0).
        class_2371<class_1856> ingredients = class_2371.method_10213(1, class_1856.field_9017);
        ingredients.set(0, class_1856.method_52177(ingredientsJson.get(0)));

        class_1799 firstOutput = class_1869.method_35228(class_3518.method_15296(json, "first_output"));
        class_1799 secondOutput = class_1869.method_35228(class_3518.method_15296(json, "second_output"));
        // A missing key gives 0.0, so no bonus item is ever added.
        float bonusChance = class_3518.method_15277(json, "bonus_chance", 0.0f);

        return new StorageExtractorRecipe(id, ingredients, firstOutput, secondOutput, bonusChance);
    }

    @Override
    public StorageExtractorRecipe method_8122(class_2960 id, class_2540 buf) {
        // The buffer keeps whatever ingredient count was written, which is one for recipes read
        // from JSON.
        int size = buf.readInt();
        class_2371<class_1856> ingredients = class_2371.method_10213(size, class_1856.field_9017);
        for (int i = 0; i < size; i++) {
            ingredients.set(i, class_1856.method_8086(buf));
        }
        class_1799 firstOutput = buf.method_10819();
        class_1799 secondOutput = buf.method_10819();
        float bonusChance = buf.readFloat();
        return new StorageExtractorRecipe(id, ingredients, firstOutput, secondOutput, bonusChance);
    }

    @Override
    public void method_8124(class_2540 buf, StorageExtractorRecipe recipe) {
        buf.writeInt(recipe.method_8117().size());
        for (class_1856 ingredient : recipe.method_8117()) {
            ingredient.method_8088(buf);
        }
        buf.method_10793(recipe.getFirstOutput());
        buf.method_10793(recipe.getSecondOutput());
        buf.writeFloat(recipe.getBonusChance());
    }
}
