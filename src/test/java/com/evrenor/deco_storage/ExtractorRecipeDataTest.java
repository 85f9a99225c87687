/*
 * Checks the Storage Extractor recipe data on a started server. The shipped carrots_from_barrel
 * JSON must decode to a barrel-with-carrots input, nine carrots, an empty barrel and a 0.25 bonus
 * chance, and the same recipe must be present in the level's recipe manager. A copy without
 * bonus_chance must fail with an error that names the field. A recipe with an extra apple
 * ingredient and a 0.3 chance must round-trip the stream codec unchanged. The recipe must match
 * only the right input, and only on a server level.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.recipe.StorageExtractorInput;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipe;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipeSerializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.Unpooled;
import java.io.InputStreamReader;
import java.nio.file.Files;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class ExtractorRecipeDataTest {
    static ServerLevel level;
    /**
     * Parsed once in start and shared by every test, so a test that changes it must work on a
     * copy.
     */
    static JsonObject shipped;

    @BeforeAll
    static void start() throws Exception {
        Host host = Host.start(Files.createTempDirectory("extractor-data"));
        host.startServer();
        level = host.level();
        try (var in = ExtractorRecipeDataTest.class.getResourceAsStream("/data/deco_storage/recipe/carrots_from_barrel.json")) {
            // This reader uses the platform's default charset.
            shipped = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    static DataResult<StorageExtractorRecipe> decode(JsonObject json) {
        return StorageExtractorRecipeSerializer.CODEC.codec().parse(JsonOps.INSTANCE, json);
    }

    @Test
    void shippedJsonDecodesAndOneWithoutBonusChanceIsRejected() {
        StorageExtractorRecipe recipe = decode(shipped).getOrThrow();
        assertTrue(recipe.getIngredients().get(0).test(new ItemStack(ModBlocks.BARREL_WITH_CARROTS.get())));
        assertTrue(ItemStack.matches(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:carrot")), 9), recipe.getFirstOutput()));
        assertTrue(ItemStack.matches(new ItemStack(ModBlocks.EMPTY_BARREL.get()), recipe.getSecondOutput()));
        assertEquals(0.25f, recipe.getBonusChance());
        assertTrue(level.getRecipeManager().byKey(ResourceLocation.parse("deco_storage:carrots_from_barrel")).isPresent());

        // deepCopy leaves the shared shipped object intact for the other tests.
        JsonObject noBonus = shipped.deepCopy();
        noBonus.remove("bonus_chance");
        DataResult<StorageExtractorRecipe> result = decode(noBonus);
        assertTrue(result.isError());
        // The error message must mention bonus_chance; it is also the assertion's failure text, so
        // a failing run shows the error that was given instead.
        assertTrue(result.error().orElseThrow().message().contains("bonus_chance"), result.error().get().message());
    }

    @Test
    void streamCodecGivesBackAnEqualRecipe() {
        JsonObject json = shipped.deepCopy();
        // Appends an apple ingredient so the round trip covers more than the shipped ingredient
        // list.
        json.getAsJsonArray("ingredients").add(JsonParser.parseString("{\"item\": \"minecraft:apple\"}"));
        // 0.3 replaces the shipped 0.25, so reading back 0.3 can only come from the encoded
        // recipe.
        json.addProperty("bonus_chance", 0.3f);
        StorageExtractorRecipe recipe = decode(json).getOrThrow();
        var buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level.registryAccess());
        StorageExtractorRecipeSerializer.STREAM_CODEC.encode(buf, recipe);
        StorageExtractorRecipe back = StorageExtractorRecipeSerializer.STREAM_CODEC.decode(buf);
        // Zero readable bytes means decode consumed everything encode wrote.
        assertEquals(0, buf.readableBytes());
        assertEquals(recipe.getIngredients(), back.getIngredients());
        // ItemStack.matches compares item, count and components, so the nine-carrot output must
        // come back with its count.
        assertTrue(ItemStack.matches(recipe.getFirstOutput(), back.getFirstOutput()));
        assertTrue(ItemStack.matches(recipe.getSecondOutput(), back.getSecondOutput()));
        assertEquals(0.3f, back.getBonusChance());
    }

    @Test
    void recipeMatchesOnTheServerOnly() {
        StorageExtractorRecipe recipe = decode(shipped).getOrThrow();
        // A stack of four barrels with carrots, so a count above one must still match.
        var input = new StorageExtractorInput(new ItemStack(ModBlocks.BARREL_WITH_CARROTS.get(), 4));
        // The client level is built from the server level's recipe manager and registry access.
        var client = new ClientLevel(level.getRecipeManager(), level.registryAccess(), RandomSource.create());
        assertTrue(recipe.matches(input, level));
        // An empty barrel is not the recipe's input, so it fails even on the server.
        assertFalse(recipe.matches(new StorageExtractorInput(new ItemStack(ModBlocks.EMPTY_BARREL.get())), level));
        // The same matching input fails on the client level, so matching needs a server-side
        // level.
        assertFalse(recipe.matches(input, client));
    }
}
