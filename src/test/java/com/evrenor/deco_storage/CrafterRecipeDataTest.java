/*
 * Checks the Storage Crafter recipe data on a running server. The shipped barrel_with_carrots JSON
 * must decode through the serializer's codec, and both shipped recipes must be loaded in the
 * server's recipe manager. That recipe must also round-trip through the stream codec unchanged. A
 * missing result, or a result count of 0 or 100, must be rejected, and RecipeStack must default
 * its count to one and refuse an empty stack. The recipe manager must return the first added
 * recipe that matches, or null when none does.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.recipe.RecipeStack;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipeManager;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipeSerializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.Unpooled;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class CrafterRecipeDataTest {
    /**
     * Set once in start and used by the tests that need the server's recipe manager or registry
     * access.
     */
    static IntegratedServer server;

    @BeforeAll
    static void start() throws Exception {
        // Files.createTempDirectory makes a new directory on each run, so the host starts in an
        // empty folder.
        Host.start(Files.createTempDirectory("crafter-data"));
        server = Host.get().startServer();
    }

    static Item item(String id) {
        // Looks an item up by its full namespaced id, such as minecraft:carrot.
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }

    static JsonObject shipped() throws Exception {
        // Read from the test classpath at the mod's data path; try-with-resources closes the
        // stream once parsing is done.
        try (var in = CrafterRecipeDataTest.class.getResourceAsStream("/data/deco_storage/recipe/barrel_with_carrots.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static StorageCrafterRecipe decode(JsonObject json) {
        // codec() turns the map codec into a Codec that parses a whole JSON object, and getOrThrow
        // turns a decode error into an exception that fails the test.
        return StorageCrafterRecipeSerializer.CODEC.codec().parse(JsonOps.INSTANCE, json).getOrThrow();
    }

    @Test
    void shippedRecipeDecodesLoadsAndCrossesTheNetwork() throws Exception {
        StorageCrafterRecipe recipe = decode(shipped());
        assertTrue(ItemStack.matches(new ItemStack(item("deco_storage:empty_barrel")), recipe.getInput()));
        // The pattern must be exactly nine carrot ingredients, one for each grid slot.
        assertEquals(Collections.nCopies(9, Ingredient.of(item("minecraft:carrot"))), recipe.getPattern());
        assertTrue(ItemStack.matches(new ItemStack(item("deco_storage:barrel_with_carrots")), recipe.getResult()));
        // The id is passed as the failure message, so a failing run names which recipe was not
        // loaded.
        for (String id : List.of("barrel_with_carrots", "carrots_from_barrel")) {
            assertTrue(server.getRecipeManager().byKey(ResourceLocation.fromNamespaceAndPath("deco_storage", id)).isPresent(), id);
        }

        // The buffer carries the server's registry access, which the registry-aware stream codec
        // needs to write and read items.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), server.registryAccess());
        StorageCrafterRecipeSerializer.STREAM_CODEC.encode(buf, recipe);
        StorageCrafterRecipe back = StorageCrafterRecipeSerializer.STREAM_CODEC.decode(buf);
        assertTrue(ItemStack.matches(recipe.getInput(), back.getInput()));
        assertEquals(recipe.getPattern(), back.getPattern());
        assertTrue(ItemStack.matches(recipe.getResult(), back.getResult()));
        // No bytes left over means decode read exactly what encode wrote.
        assertFalse(buf.isReadable());
    }

    @Test
    void recipeWithoutResultOrWithBadCountIsAnError() throws Exception {
        JsonObject noResult = shipped();
        // Without a result the parse must fail rather than fall back to a default.
        noResult.remove("result");
        assertTrue(StorageCrafterRecipeSerializer.CODEC.codec().parse(JsonOps.INSTANCE, noResult).isError());
        // 0 and 100 lie just outside the range of 1 to 99, so each must fail; the count is added
        // to the failure message.
        for (int count : new int[] {0, 100}) {
            JsonObject bad = shipped();
            bad.getAsJsonObject("result").addProperty("count", count);
            assertTrue(StorageCrafterRecipeSerializer.CODEC.codec().parse(JsonOps.INSTANCE, bad).isError(), "count " + count);
        }
    }

    @Test
    void recipeStackCountDefaultsToOneAndStaysIn1To99() {
        JsonObject json = new JsonObject();
        json.addProperty("id", "minecraft:carrot");
        // With only an id, the count comes out as 1.
        assertEquals(1, RecipeStack.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow().count());
        for (int count : new int[] {0, 100}) {
            // addProperty replaces the previous count, so the second pass tests 100 on its own.
            json.addProperty("count", count);
            assertTrue(RecipeStack.CODEC.parse(JsonOps.INSTANCE, json).isError(), "count " + count);
        }
        // An empty stack cannot become a RecipeStack and must throw.
        assertThrows(IllegalArgumentException.class, () -> RecipeStack.fromStack(ItemStack.EMPTY));
    }

    @Test
    void managerGivesFirstAddedMatchOrNull() {
        Item carrot = item("minecraft:carrot"), potato = item("minecraft:potato");
        ItemStack barrel = new ItemStack(item("deco_storage:empty_barrel"));
        StorageCrafterRecipe carrots = new StorageCrafterRecipe(barrel, Collections.nCopies(9, Ingredient.of(carrot)), new ItemStack(carrot));
        // The carrots recipe accepts only carrots, while the either recipe accepts a carrot or a
        // potato in every slot, so a carrot grid matches both.
        StorageCrafterRecipe either = new StorageCrafterRecipe(barrel, Collections.nCopies(9, Ingredient.of(carrot, potato)), new ItemStack(potato));
        // The order of adding decides ties: carrots goes in first.
        StorageCrafterRecipeManager.addRecipe(carrots);
        StorageCrafterRecipeManager.addRecipe(either);
        List<ItemStack> carrotGrid = Collections.nCopies(9, new ItemStack(carrot));
        List<ItemStack> potatoGrid = Collections.nCopies(9, new ItemStack(potato));
        // The carrot grid matches both recipes, and carrots comes back because it was added first.
        assertSame(carrots, StorageCrafterRecipeManager.getMatchingRecipe(carrotGrid, barrel));
        // The potato grid fails the carrots recipe and falls through to either.
        assertSame(either, StorageCrafterRecipeManager.getMatchingRecipe(potatoGrid, barrel));
        // No match clears the cached recipe, so the first added one is found again.
        assertNull(StorageCrafterRecipeManager.getMatchingRecipe(carrotGrid, ItemStack.EMPTY));
        assertSame(carrots, StorageCrafterRecipeManager.getMatchingRecipe(carrotGrid, barrel));
    }
}
