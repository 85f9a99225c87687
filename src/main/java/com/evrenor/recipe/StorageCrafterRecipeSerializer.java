/*
 * Reads crafter recipes from JSON and moves them across the network. The JSON gives a "pattern"
 * array of ingredient objects, an "input" stack and a "result" stack. The buffer form is the
 * pattern size as an int, then each ingredient, then the input and output stacks, and the read and
 * write methods must keep that order.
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

public class StorageCrafterRecipeSerializer implements class_1865<StorageCrafterRecipe> {
    @Override
    public StorageCrafterRecipe method_8121(class_2960 id, JsonObject json) {
        JsonArray patternJson = class_3518.method_15261(json, "pattern");
        class_2371<class_1856> pattern = class_2371.method_10213(patternJson.size(), class_1856.field_9017);
        for (int i = 0; i < patternJson.size(); i++) {
            JsonObject ingredientObj = patternJson.get(i).getAsJsonObject();
            // An entry naming "minecraft:air" becomes the empty ingredient, which matches only an
            // empty slot; every other object is parsed as an ingredient.
            if (ingredientObj.has("item") && ingredientObj.get("item").getAsString().equals("minecraft:air")) {
                pattern.set(i, class_1856.field_9017);
            } else {
                pattern.set(i, class_1856.method_52177(ingredientObj));
            }
        }
        // Both stacks are parsed from item stack objects, so each has an item and a count.
        class_1799 input = class_1869.method_35228(class_3518.method_15296(json, "input"));        class_1799 output = class_1869.method_35228(class_3518.method_15296(json, "result"));
        return new StorageCrafterRecipe(id, pattern, input, output);
    }

    @Override
    public StorageCrafterRecipe method_8122(class_2960 id, class_2540 buf) {
        // The pattern length comes first so the reader knows how many ingredients follow.
        int size = buf.readInt();
        class_2371<class_1856> pattern = class_2371.method_10213(size, class_1856.field_9017);
        for (int i = 0; i < size; i++) {
            pattern.set(i, class_1856.method_8086(buf));
        }
        class_1799 input = buf.method_10819();
        class_1799 output = buf.method_10819();
        return new StorageCrafterRecipe(id, pattern, input, output);
    }

    @Override
    public void method_8124(class_2540 buf, StorageCrafterRecipe recipe) {
        buf.writeInt(recipe.getPattern().size());
        for (class_1856 ingredient : recipe.getPattern()) {
            ingredient.method_8088(buf);
        }
        buf.method_10793(recipe.getInput());
        // getInput and getFinalOutput return copies, so writing never changes the recipe.
        buf.method_10793(recipe.getFinalOutput());
    }
}
