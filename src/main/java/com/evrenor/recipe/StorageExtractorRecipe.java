/*
 * Recipe with one ingredient that, when it matches inventory slot 0, yields two output stacks plus
 * a chance of one extra second-output item. Matching looks only at slot 0, the grid-size check
 * always passes, and the output getters return copies. The extractor block entity reads both
 * outputs and the bonus chance through these getters.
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

public class StorageExtractorRecipe implements class_1860<class_1277> {
    private final class_2960 id;
    private final class_2371<class_1856> ingredients;
    private final class_1799 firstOutput;
    private final class_1799 secondOutput;
    /**
     * The extractor compares this against Math.random(): a value of 0 or less never adds the extra
     * item, and a value of 1 or more always does.
     */
    private final float bonusChance;

    public StorageExtractorRecipe(class_2960 id, class_2371<class_1856> ingredients, class_1799 firstOutput, class_1799 secondOutput, float bonusChance) {
        this.id = id;
        this.ingredients = ingredients;
        this.firstOutput = firstOutput;
        this.secondOutput = secondOutput;
        this.bonusChance = bonusChance;
    }

    @Override
    public boolean method_8115(class_1277 inventory, class_1937 world) {
        // Only the first ingredient and slot 0 are tested; any other ingredients or slots play no
        // part, and the count in slot 0 is not checked.
        return ingredients.get(0).method_8093(inventory.method_5438(0));
    }

    @Override
    public class_1799 method_8116(class_1277 inventory, class_5455 registryManager) {
        return firstOutput.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Accepts any grid size, since matching looks only at slot 0.
        return true;
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        return firstOutput.method_7972();
    }

    public class_1799 getFirstOutput() {
        return firstOutput.method_7972();
    }

    public class_1799 getSecondOutput() {
        return secondOutput.method_7972();
    }

    public float getBonusChance() {
        return bonusChance;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return ingredients;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.STORAGE_EXTRACTOR_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.STORAGE_EXTRACTOR_TYPE;
    }
}
