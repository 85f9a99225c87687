/*
 * Recipe that matches a pattern of ingredients laid out from inventory slot 0 onward, plus a given
 * item in slot 9, and yields a fixed output stack. Its serializer builds it from JSON or from a
 * network buffer, and it reports the crafter recipe type and serializer registered in ModRecipes.
 */
package com.evrenor.recipe;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_5455;

public class StorageCrafterRecipe implements class_1860<class_1277> {
    private final class_2960 id;
    private final class_2371<class_1856> pattern;
    private final class_1799 input;
    private final class_1799 output;

    public StorageCrafterRecipe(class_2960 id, class_2371<class_1856> pattern, class_1799 input, class_1799 output) {
        this.id = id;
        this.pattern = pattern;
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {
        // Slot i must satisfy pattern entry i, and an empty ingredient accepts only an empty slot.
        // Example: a 9-entry pattern checks slots 0 to 8, then slot 9 must hold the input item in
        // any count.
        for (int i = 0; i < pattern.size(); i++) {
            if (!pattern.get(i).method_8093(inventory.method_5438(i))) {
                return false;
            }
        }
        return inventory.method_5438(9).method_31574(input.method_7909());
    }

    @Override
    public class_1799 method_8116(class_1277 inventory, class_5455 registryManager) {
        return output.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Fits any grid with at least as many cells as the pattern has entries; for example, a 3
        // by 3 grid holds a 9-entry pattern.
        return width * height >= pattern.size();
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        // Returns the stored stack itself rather than a copy, so callers must not change it.
        return output;
    }

    public class_1799 getFinalOutput() {
        return output.method_7972();
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.STORAGE_CRAFTER_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.STORAGE_CRAFTER_TYPE;
    }

    public class_1799 getInput() {
        return input.method_7972();
    }

    public class_2371<class_1856> getPattern() {
        return pattern;
    }
}
