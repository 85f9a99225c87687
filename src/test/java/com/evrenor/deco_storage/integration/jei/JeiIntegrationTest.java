/*
 * Starts one Host with the "jei" argument and runs the JEI host twice in start: once before the
 * server starts, with standard error captured, and once after. Every test reads these shared
 * static results. category finds a category by its uid under the deco_storage namespace, and
 * describe turns a laid-out slot into a "ROLE x,y ids" string so that whole layouts compare as
 * ordered lists.
 */
package com.evrenor.deco_storage.integration.jei;

import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipe;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipe;
import com.evrenor.deco_storage.screen.StorageCrafterScreen;
import com.evrenor.deco_storage.screen.StorageExtractorScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.Host;
import standin.host.JeiHost;
import standin.host.JeiHost.LaidOutSlot;

class JeiIntegrationTest {
    /**
     * The run made before startServer, used to check that both categories exist but hold no
     * recipes.
     */
    static JeiHost noServer;
    /**
     * Standard error written during the noServer run; expected to be empty.
     */
    static String noServerErr;
    /**
     * The run made after the server started; most tests read from it.
     */
    static JeiHost jei;

    @BeforeAll
    static void start() throws Exception {
        Host host = Host.start(Files.createTempDirectory("jei"), "jei");
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            noServer = JeiHost.run();
        } finally {
            System.setErr(err);
        }
        noServerErr = captured.toString();
        // The first run must come before startServer, since shippedRecipesOnlyWithIntegratedServer
        // expects it to find no recipes while the later run finds one of each kind.
        host.startServer();
        jei = JeiHost.run();
    }

    static Item carrot() {
        // orElseThrow fails the test if the item is not in the registry.
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("minecraft", "carrot")).orElseThrow();
    }

    /**
     * The cast is unchecked, so a caller's T that does not match the category's recipe class only
     * fails later, where a recipe is used.
     */
    @SuppressWarnings("unchecked")
    static <T> IRecipeCategory<T> category(String path) {
        // Matches the uid's string form "deco_storage:<path>" and takes the first match;
        // orElseThrow fails if no category has that uid.
        return (IRecipeCategory<T>) jei.categories().stream()
                .filter(c -> c.getRecipeType().getUid().toString().equals("deco_storage:" + path)).findFirst().orElseThrow();
    }

    @Test
    void bothCategoriesWithTitleIconAndBackground() {
        assertEquals(2, jei.categories().size());
        for (String path : List.of("storage_crafter", "storage_extractor")) {
            IRecipeCategory<?> c = category(path);
            // The title is expected to read as its own translation key.
            assertEquals("gui.deco_storage." + path, c.getTitle().getString());
            var icon = assertInstanceOf(JeiHost.IngredientDrawable.class, c.getIcon());
            var block = path.equals("storage_crafter") ? ModBlocks.STORAGE_CRAFTER : ModBlocks.STORAGE_EXTRACTOR;
            assertTrue(((ItemStack) icon.ingredient()).is(block.get().asItem()), path);
            // The background is the 176 by 80 region at the top-left of the block's own GUI
            // texture.
            assertEquals(new JeiHost.TextureDrawable(
                    ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/" + path + ".png"), 0, 0, 176, 80),
                    c.getBackground());
        }
    }

    @Test
    void shippedRecipesOnlyWithIntegratedServer() {
        IRecipeCategory<StorageCrafterRecipe> crafter = category("storage_crafter");
        IRecipeCategory<StorageExtractorRecipe> extractor = category("storage_extractor");
        // Before the server starts, nothing may be printed and both categories must still be
        // registered, only empty.
        assertEquals("", noServerErr);
        assertEquals(2, noServer.categories().size());
        assertTrue(noServer.recipes(crafter.getRecipeType()).isEmpty());
        assertTrue(noServer.recipes(extractor.getRecipeType()).isEmpty());

        List<StorageCrafterRecipe> crafted = jei.recipes(crafter.getRecipeType());
        assertEquals(1, crafted.size());
        assertTrue(crafted.get(0).getResult().is(ModBlocks.BARREL_WITH_CARROTS.get().asItem()));
        List<StorageExtractorRecipe> extracted = jei.recipes(extractor.getRecipeType());
        assertEquals(1, extracted.size());
        assertTrue(extracted.get(0).getFirstOutput().is(carrot()));
    }

    @Test
    void clickAreasOpenTheirCategory() {
        // List equality is ordered, so the crafter's area must come before the extractor's; each
        // screen opens only its own category.
        assertEquals(List.of(
                new JeiHost.ClickArea(StorageCrafterScreen.class, 120, 30, 20, 30, List.of(category("storage_crafter").getRecipeType())),
                new JeiHost.ClickArea(StorageExtractorScreen.class, 70, 30, 20, 30, List.of(category("storage_extractor").getRecipeType()))),
                jei.clickAreas());
    }

    @Test
    void crafterLayout() {
        IRecipeCategory<StorageCrafterRecipe> c = category("storage_crafter");
        List<LaidOutSlot> slots = jei.layout(c, jei.recipes(c.getRecipeType()).get(0));
        List<String> expected = new ArrayList<>();
        // A 3 by 3 grid with an 18 pixel pitch from 58,17, filled row by row: i = 4 gives column
        // 1, row 1, so 76,35; i = 8 gives 94,53.
        for (int i = 0; i < 9; i++) {
            expected.add("INPUT " + (58 + i % 3 * 18) + "," + (17 + i / 3 * 18) + " minecraft:carrot");
        }
        expected.add("INPUT 11,35 deco_storage:empty_barrel");
        expected.add("OUTPUT 146,35 deco_storage:barrel_with_carrots");
        assertEquals(expected, slots.stream().map(JeiIntegrationTest::describe).toList());
    }

    static String describe(LaidOutSlot s) {
        // The items of a slot are joined with "|" so a slot with several choices still makes one
        // string; unwrapKey fails the test for a holder without a registry key.
        return s.role() + " " + s.x() + "," + s.y() + " " + String.join("|", s.items().stream()
                .map(i -> i.getItemHolder().unwrapKey().orElseThrow().location().toString()).toList());
    }

    @Test
    void extractorLayoutChanceSlotAndEmptyRecipe() {
        IRecipeCategory<StorageExtractorRecipe> c = category("storage_extractor");
        List<LaidOutSlot> slots = jei.layout(c, jei.recipes(c.getRecipeType()).get(0));
        // The input sits above the first output, and the second output sits 21 pixels to the right
        // of the first.
        assertEquals(List.of("INPUT 80,11 deco_storage:barrel_with_carrots", "OUTPUT 80,59 minecraft:carrot",
                "OUTPUT 101,59 deco_storage:empty_barrel"), slots.stream().map(JeiIntegrationTest::describe).toList());
        // Only the third slot, the second output, carries a chance tooltip.
        assertEquals(List.of("Chance: 25%"), slots.get(2).tooltip().stream().map(t -> t.getString()).toList());
        assertTrue(slots.subList(0, 2).stream().allMatch(s -> s.tooltip().isEmpty()));

        NonNullList<Ingredient> in = NonNullList.of(Ingredient.EMPTY, Ingredient.of(carrot()));
        List<LaidOutSlot> eighth = jei.layout(c, new StorageExtractorRecipe(in, new ItemStack(carrot()), ItemStack.EMPTY, 0.125f));
        // A chance of 0.125 reads as 12%, so the half percent is not rounded up.
        assertEquals("Chance: 12%", eighth.get(2).tooltip().get(0).getString());
        // A zero chance gives that slot no tooltip at all.
        assertTrue(jei.layout(c, new StorageExtractorRecipe(in, new ItemStack(carrot()), ItemStack.EMPTY, 0f)).get(2).tooltip().isEmpty());

        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            // With no ingredients no slots are laid out; the problem is reported on standard error
            // instead of being thrown, which the check below requires.
            assertEquals(List.of(), jei.layout(c, new StorageExtractorRecipe(NonNullList.create(), new ItemStack(carrot()), ItemStack.EMPTY, 0.5f)));
        } finally {
            System.setErr(err);
        }
        assertFalse(captured.toString().isBlank());
    }
}
