package com.evrenor.deco_storage.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Pattern entry i is checked against container slot i, and slot 9 is checked against the input
 * item. A pattern longer than nine entries would therefore reach into the input slot.
 */
public class StorageCrafterRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final NonNullList<Ingredient> pattern;
    private final ItemStack input;
    private final ItemStack result;

    public StorageCrafterRecipe(ResourceLocation id, NonNullList<Ingredient> pattern,
                                ItemStack input, ItemStack result) {
        this.id = id;
        this.pattern = pattern;
        this.input = input;
        this.result = result;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Placeholder entries and real ingredients take separate checks. Any single failing
        // position rejects the recipe.
        for (int i = 0; i < pattern.size(); i++) {
            ItemStack stackInSlot = container.m_8020_(i);
            // The placeholder is recognised by identity, so only the shared instance counts. That
            // is the instance the JSON reader inserts.
            if (pattern.get(i) == Ingredient.f_43901_) {
                if (!stackInSlot.m_41619_()) return false;
            } else {
                if (!pattern.get(i).test(stackInSlot)) return false;
            }
        }
        // Slot 9 holds the item being converted
        return container.m_8020_(9).m_150930_(input.m_41720_());
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }
    @Override
    public boolean m_8004_(int width, int height) {
        // The recipe fits when the grid has at least as many cells as pattern entries. For
        // example, 3 by 3 gives 9, which fits a nine-entry pattern.
        return width * height >= pattern.size();
    }
    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result.m_41777_();
    }
    public NonNullList<Ingredient> getPattern() { return pattern; }

    @Override public ResourceLocation m_6423_() { return id; }
    public ItemStack getInput() { return input; }
    public ItemStack getResult() { return result; }
    @Override public RecipeSerializer<?> m_7707_() { return Serializer.INSTANCE; }
    @Override public RecipeType<?> m_6671_() { return Type.INSTANCE; }

    public static class Type implements RecipeType<StorageCrafterRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "storage_crafter";
        private Type() {}
        @Override
        public String toString() {
            return ID;
        }
    }

    public static class Serializer implements RecipeSerializer<StorageCrafterRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("deco_storage", "storage_crafter");

        @Override
        public StorageCrafterRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> pattern = NonNullList.m_122779_();
            // Null entries and entries naming minecraft:air become the shared placeholder. This
            // keeps every list position aligned with its container slot.
            json.getAsJsonArray("pattern").forEach(element -> {
                if (element.isJsonNull() || "minecraft:air".equals(element.getAsJsonObject().get("item").getAsString())) {
                    pattern.add(Ingredient.f_43901_);
                } else {
                    pattern.add(Ingredient.m_43917_(element));
                }
            });
            ItemStack input = ShapedRecipe.m_151274_(json.getAsJsonObject("input"));
            ItemStack result = ShapedRecipe.m_151274_(json.getAsJsonObject("result"));
            return new StorageCrafterRecipe(id, pattern, input, result);
        }

        @Nullable
        @Override
        public StorageCrafterRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads in the exact order m_6178_ writes: entry count, each ingredient, input, then
            // result.
            NonNullList<Ingredient> pattern = NonNullList.m_122779_();
            int size = buf.readInt();
            for (int i = 0; i < size; i++) {
                pattern.add(Ingredient.m_43940_(buf));
            }
            ItemStack input = buf.m_130267_();
            ItemStack result = buf.m_130267_();
            return new StorageCrafterRecipe(id, pattern, input, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, StorageCrafterRecipe recipe) {
            // The field order here must stay in step with m_8005_, or the reader misparses every
            // field after the first change.
            buf.writeInt(recipe.getPattern().size());
            for (Ingredient ingredient : recipe.getPattern()) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.getInput());
            buf.m_130055_(recipe.getResult());
        }
    }
}
