package com.evrenor.deco_storage.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Only the first ingredient is matched, against container slot 0. The two outputs and bonusChance
 * are exposed through getters for callers to use.
 */
public class StorageExtractorRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack firstOutput;
    private final ItemStack secondOutput;
    private final float bonusChance;
    private final ResourceLocation id;

    public StorageExtractorRecipe(NonNullList<Ingredient> ingredients, ItemStack firstOutput, ItemStack secondOutput, float bonusChance, ResourceLocation id) {
        this.ingredients = ingredients;
        this.firstOutput = firstOutput;
        this.secondOutput = secondOutput;
        this.bonusChance = bonusChance;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // No match is reported whenever m_5776_ is true.
        if(pLevel.m_5776_()) {
            return false;
        }
        // This needs at least one ingredient, since get(0) on an empty list throws.
        return ingredients.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Warns but still returns the list. An empty list also makes the match check throw.
        if (this.ingredients.isEmpty()) {
            System.err.println("JEI ERROR: Ingredients list is пуст для рецепта " + this.id);
        }
        return this.ingredients;
    }

    public ItemStack getFirstOutput() { return firstOutput; }
    public ItemStack getSecondOutput() { return secondOutput; }
    public float getBonusChance() { return bonusChance; }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return firstOutput.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any grid size is accepted, because matching ignores dimensions.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return firstOutput.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<StorageExtractorRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "storage_extractor";
    }

    public static class Serializer implements RecipeSerializer<StorageExtractorRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("deco_storage", "storage_extractor");

        @Override
        public StorageExtractorRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // --- ЭТО ПРОВЕРОЧНЫЙ ВЫВОД ---
            System.out.println("JEI DEBUG: Загружается JSON для рецепта " + pRecipeId);

            ItemStack firstOutput = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "first_output"));
            ItemStack secondOutput = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "second_output"));
            // A recipe without bonus_chance gets 0.0.
            float bonusChance = GsonHelper.m_13820_(pSerializedRecipe, "bonus_chance", 0.0f);

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Exactly one ingredient is read. Extra array entries are ignored, and an empty array
            // throws when index 0 is fetched.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new StorageExtractorRecipe(inputs, firstOutput, secondOutput, bonusChance, pRecipeId);
        }

        @Override
        public StorageExtractorRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The size comes from the buffer, so this list's length follows whatever count the
            // writer sent rather than the single entry the JSON reader builds.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            // The order must mirror m_6178_: count, ingredients, both outputs, then the float.
            ItemStack firstOutput = pBuffer.m_130267_();
            ItemStack secondOutput = pBuffer.m_130267_();
            float bonusChance = pBuffer.readFloat();

            return new StorageExtractorRecipe(inputs, firstOutput, secondOutput, bonusChance, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, StorageExtractorRecipe pRecipe) {
            // Keep this write order in step with m_8005_, since the reader relies on position
            // alone.
            pBuffer.writeInt(pRecipe.ingredients.size());
            for (Ingredient ingredient : pRecipe.ingredients) {
                ingredient.m_43923_(pBuffer);
            }
            pBuffer.writeItemStack(pRecipe.getFirstOutput(), false);
            pBuffer.writeItemStack(pRecipe.getSecondOutput(), false);
            pBuffer.writeFloat(pRecipe.getBonusChance());
        }
    }
}
