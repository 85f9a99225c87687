/*
 * Reads and writes StorageExtractorRecipe, which holds a list of ingredients, two output stacks
 * and a float bonus chance. CODEC handles the data file form with the keys ingredients,
 * first_output, second_output and bonus_chance. STREAM_CODEC sends the same four values, in that
 * order, as binary. Both codecs feed the recipe constructor directly, so its parameter order must
 * match theirs.
 */
package com.evrenor.deco_storage.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class StorageExtractorRecipeSerializer implements RecipeSerializer<StorageExtractorRecipe> {

    public static final MapCodec<StorageExtractorRecipe> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    Ingredient.CODEC.listOf().xmap(NonNullList::copyOf, Function.identity()).fieldOf("ingredients").forGetter(StorageExtractorRecipe::getIngredients),
                    ItemStack.CODEC.fieldOf("first_output").forGetter(StorageExtractorRecipe::getFirstOutput),
                    ItemStack.CODEC.fieldOf("second_output").forGetter(StorageExtractorRecipe::getSecondOutput),
                    Codec.FLOAT.fieldOf("bonus_chance").forGetter(StorageExtractorRecipe::getBonusChance)
            ).apply(instance, StorageExtractorRecipe::new)
            );

    /**
     * Writes the value as a four-byte float and reads it back the same way, boxed to Float so that
     * it fits the composite codec.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, Float> FLOAT_STREAM_CODEC = StreamCodec.of(
            (buffer, value) -> buffer.writeFloat(value),
            buffer -> buffer.readFloat()
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, StorageExtractorRecipe> STREAM_CODEC = StreamCodec.composite(
            createNonNullListStreamCodec(Ingredient.CONTENTS_STREAM_CODEC), StorageExtractorRecipe::getIngredients,
            ItemStack.STREAM_CODEC, StorageExtractorRecipe::getFirstOutput,
            ItemStack.STREAM_CODEC, StorageExtractorRecipe::getSecondOutput,
            FLOAT_STREAM_CODEC, StorageExtractorRecipe::getBonusChance,
            StorageExtractorRecipe::new
    );

    /**
     * Uses the same count-then-elements layout as the crafter's list codec, but decodes into a
     * NonNullList, which does not accept null elements. A list of three ingredients becomes the
     * varint 3 followed by three encoded ingredients.
     */
    private static <T> StreamCodec<RegistryFriendlyByteBuf, NonNullList<T>> createNonNullListStreamCodec(StreamCodec<RegistryFriendlyByteBuf, T> elementCodec) {
        return StreamCodec.of(
                (buffer, list) -> {
                    buffer.writeVarInt(list.size());
                    for (T element : list) {
                        elementCodec.encode(buffer, element);
                    }
                },
                buffer -> {
                    int size = buffer.readVarInt();
                    NonNullList<T> list = NonNullList.create();
                    for (int i = 0; i < size; i++) {
                        list.add(elementCodec.decode(buffer));
                    }
                    return list;
                }
        );
    }

    @Override
    public MapCodec<StorageExtractorRecipe> codec() {return CODEC;}

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, StorageExtractorRecipe> streamCodec() {return STREAM_CODEC;}
}
