/*
 * Pairs an item with a count for recipe data, with a codec and conversions to and from ItemStack.
 * The compact constructor rejects a null item or non-positive count for every construction path.
 */
package com.evrenor.deco_storage.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record RecipeStack(Holder<Item> item, int count) {
    /**
     * Counts from 1 to 99 are accepted, and a missing "count" decodes as 1.
     */
    public static final Codec<RecipeStack> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Item.CODEC.fieldOf("id").forGetter(RecipeStack::item),
            Codec.intRange(1, 99).optionalFieldOf("count", 1).forGetter(RecipeStack::count)
    ).apply(instance, RecipeStack::new));

    public RecipeStack {
        if (item == null) {
            throw new IllegalArgumentException("RecipeStack item cannot be null");
        }
        if (count <= 0) {
            throw new IllegalArgumentException("RecipeStack count must be greater than zero");
        }
    }

    public ItemStack createStack() {
        return new ItemStack(item, count);
    }

    public static RecipeStack fromStack(ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            throw new IllegalArgumentException("Cannot create RecipeStack from an empty ItemStack");
        }
        // Only the item's built-in holder and the count are kept; other stack data is dropped.
        return new RecipeStack(stack.getItem().builtInRegistryHolder(), stack.getCount());
    }
}
