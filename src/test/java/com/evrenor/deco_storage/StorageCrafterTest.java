/*
 * Exercises the storage crafter: a 3x3 grid in menu slots 0 to 8, empty barrels as input in slot
 * 9, and the crafted block in slot 10. @BeforeAll starts one server and player for all tests and
 * adds a potato-barrel recipe beside the shipped carrot-barrel one. A result appears only after a
 * tick while the grid and input match a recipe. Taking it uses up one item from every grid slot
 * and one input. Each test places its own crafter at a separate x.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.block.entities.StorageCrafterBlockEntity;
import com.evrenor.deco_storage.recipe.StorageCrafterRecipeSerializer;
import com.evrenor.deco_storage.screen.StorageCrafterMenu;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class StorageCrafterTest {
    static Host host;
    static ServerPlayer player;
    static Item RESULT;

    @BeforeAll
    static void start() throws Exception {
        host = Host.start(Files.createTempDirectory("crafter"));
        host.startServer();
        player = host.login("Alex");
        // The carrot barrel that the shipped recipe makes from a full grid of carrots and one
        // empty barrel.
        RESULT = item("deco_storage:barrel_with_carrots");
        // A second recipe beside the shipped one: a potato in the middle of the carrots makes a potato barrel
        String carrot = "{\"item\": \"minecraft:carrot\"}, ";
        // The ninth carrot is written apart from the repeats because it has no trailing comma: 4
        // carrots, the potato, 3 carrots and 1 carrot make 9 pattern entries.
        String json = "{\"input\": {\"id\": \"deco_storage:empty_barrel\"}, \"pattern\": [" + carrot.repeat(4)
                + "{\"item\": \"minecraft:potato\"}, " + carrot.repeat(3) + "{\"item\": \"minecraft:carrot\"}], "
                + "\"result\": {\"id\": \"deco_storage:barrel_with_potatoes\"}}";
        // The shipped recipes are copied into a mutable list first, because replaceRecipes swaps
        // in the whole set and dropping them would lose the carrot recipe.
        List<RecipeHolder<?>> recipes = new ArrayList<>(host.level().getRecipeManager().getRecipes());
        // getOrThrow makes the whole class fail during setup if the JSON no longer decodes with
        // the crafter codec.
        recipes.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("test", "potato_barrel"),
                StorageCrafterRecipeSerializer.CODEC.codec().parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow()));
        host.level().getRecipeManager().replaceRecipes(recipes);
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }

    /**
     * Places a north-facing crafter and uses it; the player's open menu must then be a
     * StorageCrafterMenu.
     */
    static StorageCrafterMenu open(BlockPos pos) {
        host.place(player, pos, ModBlocks.STORAGE_CRAFTER.get(), Direction.NORTH);
        host.use(player, pos);
        return assertInstanceOf(StorageCrafterMenu.class, player.containerMenu);
    }

    /** Grid slot i gets counts[i] carrots (0 leaves it empty), slot 9 gets `input` empty barrels. */
    static void fill(AbstractContainerMenu menu, int input, int... counts) {
        for (int i = 0; i < 9; i++) {
            menu.getSlot(i).set(counts[i] == 0 ? ItemStack.EMPTY : new ItemStack(item("minecraft:carrot"), counts[i]));
        }
        menu.getSlot(9).set(input == 0 ? ItemStack.EMPTY : new ItemStack(item("deco_storage:empty_barrel"), input));
    }

    @Test
    void useOpensMenuWithItsSlotLayout() {
        AbstractContainerMenu menu = open(new BlockPos(0, 64, 0));
        // 47 slots: 9 grid slots, the input, the result and 36 player slots.
        assertEquals(47, menu.slots.size());
        for (int i = 0; i < 9; i++) {
            // The grid columns sit at x 58, 76 and 94 and the rows at y 17, 35 and 53; for
            // example, slot 5 is at 94, 35.
            assertEquals(58 + i % 3 * 18, menu.getSlot(i).x);
            assertEquals(17 + i / 3 * 18, menu.getSlot(i).y);
        }
        assertEquals(List.of(11, 35, 146, 35), List.of(menu.getSlot(9).x, menu.getSlot(9).y, menu.getSlot(10).x, menu.getSlot(10).y));
        for (int i = 0; i < 36; i++) {
            Slot slot = menu.getSlot(11 + i);
            assertSame(player.getInventory(), slot.container);
            // Menu slots 11 to 37 are the main inventory, container slots 9 to 35, and slots 38 to
            // 46 are the hotbar, 0 to 8; for example, i = 27 is hotbar slot 0 at y 142.
            assertEquals(i < 27 ? i + 9 : i - 27, slot.getContainerSlot());
            assertEquals(8 + i % 9 * 18, slot.x);
            assertEquals(i < 27 ? 84 + i / 9 * 18 : 142, slot.y);
        }
    }

    @Test
    void craftsTakesAndRefillsOnlyWhileGridMatches() {
        AbstractContainerMenu menu = open(new BlockPos(2, 64, 0));
        // 3 barrels and 3 carrots in every slot except the centre, which has 2, so two crafts
        // empty the centre first.
        fill(menu, 3, 3, 3, 3, 3, 2, 3, 3, 3, 3);
        host.tick(1);
        assertSame(RESULT, menu.getSlot(10).getItem().getItem());
        // Taking the result costs one of each: the centre falls from 2 to 1 and every other slot,
        // the input included, from 3 to 2.
        assertSame(RESULT, menu.getSlot(10).safeTake(64, 64, player).getItem());
        for (int i = 0; i < 10; i++) {
            assertEquals(i == 4 ? 1 : 2, menu.getSlot(i).getItem().getCount(), "slot " + i);
        }
        // The grid still matches, so the next tick refills the result.
        host.tick(1);
        assertSame(RESULT, menu.getSlot(10).getItem().getItem());
        // The second take empties the centre slot and leaves 1 in the other slots.
        menu.getSlot(10).safeTake(64, 64, player);
        assertTrue(menu.getSlot(4).getItem().isEmpty());
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        // With the centre empty the grid matches no recipe, so no result comes back.
        host.tick(1);
        assertTrue(menu.getSlot(10).getItem().isEmpty());
    }

    @Test
    void swappingTheGridToAnotherRecipeSwapsTheResult() {
        AbstractContainerMenu menu = open(new BlockPos(12, 64, 0));
        fill(menu, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2);
        host.tick(1);
        assertSame(RESULT, menu.getSlot(10).getItem().getItem());
        // A potato in the centre matches the added recipe, so the next tick must replace the
        // carrot barrel rather than keep it.
        menu.getSlot(4).set(new ItemStack(item("minecraft:potato"), 2));
        host.tick(1);
        assertSame(item("deco_storage:barrel_with_potatoes"), menu.getSlot(10).getItem().getItem());
    }

    @Test
    void wrongGridItemOrNoInputGivesNothing() {
        AbstractContainerMenu menu = open(new BlockPos(4, 64, 0));
        fill(menu, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        // A potato in slot 7 matches neither recipe, since the added recipe only allows it in the
        // centre.
        menu.getSlot(7).set(new ItemStack(item("minecraft:potato")));
        host.tick(1);
        assertTrue(menu.getSlot(10).getItem().isEmpty());
        // A zero input leaves slot 9 empty; a matching grid alone yields no result.
        fill(menu, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        host.tick(1);
        assertTrue(menu.getSlot(10).getItem().isEmpty());
    }

    @Test
    void savesLoadsAndBreaksDroppingAllButTheResult() {
        BlockPos pos = new BlockPos(6, 64, 0);
        AbstractContainerMenu menu = open(pos);
        fill(menu, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        host.tick(1);
        StorageCrafterBlockEntity entity = (StorageCrafterBlockEntity) host.level().getBlockEntity(pos);
        CompoundTag tag = entity.saveWithoutMetadata(host.level().registryAccess());
        BlockState state = host.level().getBlockState(pos);
        // A fresh entity built from the same position and state takes the saved tag, so all 11
        // slots, the result included, must survive the round trip.
        StorageCrafterBlockEntity loaded = new StorageCrafterBlockEntity(pos, state);
        loaded.loadWithComponents(tag, host.level().registryAccess());
        for (int i = 0; i < 11; i++) {
            assertTrue(ItemStack.matches(entity.getItemHandler().getStackInSlot(i), loaded.getItemHandler().getStackInSlot(i)), "slot " + i);
        }
        assertSame(RESULT, loaded.getItemHandler().getStackInSlot(10).getItem());

        // Breaking drops the 9 grid carrots and the 2 barrels but not the result sitting in slot
        // 10, so the result is not an extra item.
        List<ItemStack> drops = host.breakBlock(pos);
        assertEquals(9, drops.stream().filter(s -> s.is(item("minecraft:carrot"))).mapToInt(ItemStack::getCount).sum());
        assertEquals(2, drops.stream().filter(s -> s.is(item("deco_storage:empty_barrel"))).mapToInt(ItemStack::getCount).sum());
        assertTrue(drops.stream().noneMatch(s -> s.is(RESULT)));
    }

    @Test
    void itemHandlerCapabilityIsTheEntitysHandler() {
        BlockPos pos = new BlockPos(8, 64, 0);
        host.place(player, pos, ModBlocks.STORAGE_CRAFTER.get(), Direction.EAST);
        StorageCrafterBlockEntity entity = (StorageCrafterBlockEntity) host.level().getBlockEntity(pos);
        // The capability looked up with a null side must be the entity's own handler object.
        assertSame(entity.getItemHandler(), host.level().getCapability(Capabilities.ItemHandler.BLOCK, pos, null));
    }

    @Test
    void screenDrawsItsTextureUnderTheTitle() throws Exception {
        open(new BlockPos(10, 64, 0));
        Screen screen = host.openScreen(player);
        TranslatableContents title = assertInstanceOf(TranslatableContents.class, screen.getTitle().getContents());
        assertEquals("block.deco_storage.storage_crafter", title.getKey());
        GuiGraphics graphics = new GuiGraphics(427, 240);
        // The render must blit the crafter texture, and both that texture and the title's
        // translation key must be on the test classpath.
        screen.render(graphics, 0, 0, 0);
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/storage_crafter.png");
        assertTrue(graphics.blits().stream().anyMatch(b -> b.texture().equals(texture)));
        assertNotNull(getClass().getResource("/assets/deco_storage/textures/gui/storage_crafter.png"));
        try (var lang = getClass().getResourceAsStream("/assets/deco_storage/lang/en_us.json")) {
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"block.deco_storage.storage_crafter\""));
        }
    }
}
