/*
 * Defines how StorageCrafterRecipe is read from data files and sent over the network. CODEC maps
 * the fields input, pattern and result to the recipe constructor. STREAM_CODEC writes the same
 * three values in that order as binary and uses a helper to encode the pattern list. codec() and
 * streamCodec() return these shared static instances.
 */
package com.evrenor.deco_storage.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class StorageCrafterRecipeSerializer implements RecipeSerializer<StorageCrafterRecipe> {

    public static final MapCodec<StorageCrafterRecipe> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ItemStack.CODEC.fieldOf("input").forGetter(StorageCrafterRecipe::getSingleInput),
                    Codec.list(Ingredient.CODEC).fieldOf("pattern").forGetter(StorageCrafterRecipe::getGridPattern),
                    ItemStack.CODEC.fieldOf("result").forGetter(StorageCrafterRecipe::getResult)
            ).apply(instance, StorageCrafterRecipe::new));

    /**
     * The field order here sets the byte order on the wire, and the decoder passes the values to
     * the constructor in that same order, so both sides must agree.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, StorageCrafterRecipe> STREAM_CODEC = StreamCodec.composite(
            ItemStack.STREAM_CODEC, StorageCrafterRecipe::getSingleInput,
            createListStreamCodec(Ingredient.CONTENTS_STREAM_CODEC), StorageCrafterRecipe::getGridPattern,
            ItemStack.STREAM_CODEC, StorageCrafterRecipe::getResult,
            StorageCrafterRecipe::new
    );

    /**
     * Writes the element count as a variable-length int, then each element in turn, and reading
     * mirrors this. A list of two ingredients becomes the count 2 followed by two ingredient
     * payloads.
     */
    private static <T> StreamCodec<RegistryFriendlyByteBuf, List<T>> createListStreamCodec(StreamCodec<RegistryFriendlyByteBuf, T> elementCodec) {
        return StreamCodec.of(
                (buffer, list) -> {
                    buffer.writeVarInt(list.size());
                    for (T element : list) {
                        elementCodec.encode(buffer, element);
                    }
                },
                buffer -> {
                    int size = buffer.readVarInt();
                    List<T> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        list.add(elementCodec.decode(buffer));
                    }
                    return list;
                }
        );
    }

    @Override
    public MapCodec<StorageCrafterRecipe> codec() {return CODEC;}

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, StorageCrafterRecipe> streamCodec() {return STREAM_CODEC;}

}
