/*
 * Exercises the storage extractor: a filled storage block in slot 0 is taken apart over 78 ticks
 * into a first output in slot 1 and a second output in slot 2. A bonus chance can add one more
 * second-output item. @BeforeAll adds three recipes that each output one stick as the second
 * output, with bonus 0, bonus 1, or 4 ender pearls as the first output. extractor() places a
 * machine on z 5 with a filled input slot, so host.tick advances it. All tests share one host and
 * player, each at its own x.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.block.entities.StorageExtractorBlockEntity;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipeSerializer;
import com.evrenor.deco_storage.screen.ModMenuTypes;
import com.evrenor.deco_storage.screen.StorageExtractorMenu;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.Unpooled;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class StorageExtractorTest {
    static Item APPLE, BONE, CARROT, COD, ENDER_PEARL, STICK;
    static final ResourceLocation GUI = ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/storage_extractor.png");
    static Host host;
    static ServerLevel level;
    static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        host = Host.start(Files.createTempDirectory("extractor"));
        host.startServer();
        level = host.level();
        player = host.login("tester");
        // The items are looked up after the host starts, because the registries must be filled
        // first.
        APPLE = item("apple"); BONE = item("bone"); CARROT = item("carrot"); COD = item("cod"); ENDER_PEARL = item("ender_pearl"); STICK = item("stick");
        // Own recipes beside the shipped ones: bonus 0 (apple), bonus 1 (bone), a 16-stack first output (cod)
        List<RecipeHolder<?>> recipes = new ArrayList<>(level.getRecipeManager().getRecipes());
        // The first argument carries the item path, its closing quote and a count, because the
        // template only opens the id string; "carrot\", \"count\": 1" becomes {"id":
        // "minecraft:carrot", "count": 1}.
        recipes.add(recipe("no_bonus", "apple", "carrot\", \"count\": 1", 0));
        recipes.add(recipe("full_bonus", "bone", "carrot\", \"count\": 1", 1));
        recipes.add(recipe("pearls", "cod", "ender_pearl\", \"count\": 4", 0));
        level.getRecipeManager().replaceRecipes(recipes);
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(id));
    }

    static RecipeHolder<?> recipe(String id, String input, String first, float bonus) {
        // Every test recipe has one ingredient and a second output of a single stick; only the
        // first output and bonus_chance vary.
        String json = "{\"ingredients\": [{\"item\": \"minecraft:" + input + "\"}], \"first_output\": {\"id\": \"minecraft:" + first
                + "}, \"second_output\": {\"id\": \"minecraft:stick\"}, \"bonus_chance\": " + bonus + "}";
        return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("test", id),
                StorageExtractorRecipeSerializer.CODEC.codec().parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow());
    }

    /**
     * Places a north-facing extractor at (x, 64, 5) and sets its input slot to count of input, so
     * processing can begin on the next tick.
     */
    static StorageExtractorBlockEntity extractor(int x, ItemLike input, int count) {
        BlockPos pos = new BlockPos(x, 64, 5);
        host.place(player, pos, ModBlocks.STORAGE_EXTRACTOR.get(), Direction.NORTH);
        StorageExtractorBlockEntity entity = (StorageExtractorBlockEntity) level.getBlockEntity(pos);
        entity.setItem(0, new ItemStack(input, count));
        return entity;
    }

    /**
     * Renders whatever screen is open for the player and returns the recorded blits; the open menu
     * must already be the extractor's.
     */
    static List<GuiGraphics.Blit> draw() {
        GuiGraphics graphics = new GuiGraphics(427, 240);
        host.openScreen(player).render(graphics, 0, 0, 0);
        return graphics.blits();
    }

    @Test
    void useOpensMenuWithMachineThenInventorySlots() {
        BlockPos pos = new BlockPos(0, 64, 0);
        host.place(player, pos, ModBlocks.STORAGE_EXTRACTOR.get(), Direction.NORTH);
        host.use(player, pos);
        StorageExtractorMenu menu = assertInstanceOf(StorageExtractorMenu.class, player.containerMenu);
        // 39 slots: 3 machine slots followed by 36 player slots.
        assertEquals(39, menu.slots.size());
        // The input is at 80, 11, and the first and second outputs are at 80, 59 and 101, 59.
        int[][] machine = {{80, 11}, {80, 59}, {101, 59}};
        for (int i = 0; i < 3; i++) {
            assertSame(level.getBlockEntity(pos), menu.getSlot(i).container);
            assertArrayEquals(machine[i], new int[] {menu.getSlot(i).x, menu.getSlot(i).y});
        }
        // Menu slots 3 to 29 are main inventory slots 9 to 35, and slots 30 to 38 are hotbar slots
        // 0 to 8.
        assertSame(player.getInventory(), menu.getSlot(3).container);
        assertEquals(9, menu.getSlot(3).getContainerSlot());
        assertEquals(35, menu.getSlot(29).getContainerSlot());
        assertEquals(0, menu.getSlot(30).getContainerSlot());
        assertEquals(8, menu.getSlot(38).getContainerSlot());
    }

    @Test
    void extractsAfter78TicksWhileArrowGrows() {
        BlockPos pos = new BlockPos(1, 64, 0);
        host.place(player, pos, ModBlocks.STORAGE_EXTRACTOR.get(), Direction.NORTH);
        host.use(player, pos);
        StorageExtractorMenu menu = (StorageExtractorMenu) player.containerMenu;
        menu.getSlot(0).set(new ItemStack(ModBlocks.BARREL_WITH_CARROTS.get(), 2));

        // 39 ticks is half of 78, and the scaled arrow height is 12 at that point.
        host.tick(39);
        assertTrue(menu.isCrafting());
        assertEquals(12, menu.getScaledProgress());
        List<GuiGraphics.Blit> blits = draw();
        // The background is drawn first; the arrow is the GUI blit taken from u 176, and its
        // height follows the scaled progress.
        assertEquals(GUI, blits.get(0).texture());
        assertEquals(12, blits.stream().filter(b -> b.texture().equals(GUI) && b.u() == 176).findFirst().orElseThrow().height());

        // 39 + 38 = 77 ticks: progress reads 77 and both outputs are still empty.
        host.tick(38);
        assertEquals(77, menu.dataSlots().get(0).get(0));
        assertFalse(menu.getSlot(1).hasItem());
        assertFalse(menu.getSlot(2).hasItem());
        host.tick(1);
        // On tick 78, one barrel yields 9 carrots. The empty barrel count is 1 or 2 because the
        // bonus is random, and progress and the arrow reset.
        assertTrue(ItemStack.matches(new ItemStack(CARROT, 9), menu.getSlot(1).getItem()));
        ItemStack second = menu.getSlot(2).getItem();
        assertTrue(second.is(ModBlocks.EMPTY_BARREL.get().asItem()) && second.getCount() >= 1 && second.getCount() <= 2, second.toString());
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertEquals(0, menu.dataSlots().get(0).get(0));
        assertFalse(menu.isCrafting());
        assertTrue(draw().stream().noneMatch(b -> b.u() == 176));
    }

    @Test
    void bonusChanceZeroNeverOneAlwaysAddsTheExtraItem() {
        StorageExtractorBlockEntity never = extractor(2, APPLE, 8);
        StorageExtractorBlockEntity always = extractor(3, BONE, 8);
        // 8 inputs × 78 ticks is time for all 8 in both machines. Bonus 0 gives exactly 8 sticks;
        // bonus 1 gives 16, one plus a bonus each time.
        host.tick(8 * 78);
        assertTrue(never.getItem(0).isEmpty() && always.getItem(0).isEmpty());
        assertEquals(8, never.getItem(2).getCount());
        assertEquals(16, always.getItem(2).getCount());
    }

    @Test
    void outputThatCannotTakeTheResultKeepsProgressAtZero() {
        StorageExtractorBlockEntity entity = extractor(4, COD, 1);
        // Each pair blocks the cod recipe: a different item in either output, 13 pearls plus 4
        // exceeding the pearl's 16 stack, or a full stack of 64 sticks.
        ItemStack[][] blocked = {{new ItemStack(APPLE), ItemStack.EMPTY}, {ItemStack.EMPTY, new ItemStack(APPLE)},
                {new ItemStack(ENDER_PEARL, 13), ItemStack.EMPTY}, {ItemStack.EMPTY, new ItemStack(STICK, 64)}};
        for (ItemStack[] outputs : blocked) {
            entity.setItem(1, outputs[0]);
            entity.setItem(2, outputs[1]);
            host.tick(2);
            // After two ticks progress is still 0, so a blocked machine never starts rather than
            // stalling part way.
            assertEquals(0, entity.getProgress(), outputs[0] + " " + outputs[1]);
            assertEquals(1, entity.getItem(0).getCount());
        }
        // 12 + 4 pearls = 16 and 63 + 1 sticks = 64 just fit, so progress reaches 2.
        entity.setItem(1, new ItemStack(ENDER_PEARL, 12));
        entity.setItem(2, new ItemStack(STICK, 63));
        host.tick(2);
        assertEquals(2, entity.getProgress());
        // With a bonus chance the second output needs room for the bonus item too
        StorageExtractorBlockEntity bonus = extractor(5, BONE, 1);
        // With bonus 1, 63 + 1 + 1 = 65 sticks would overflow, so even one free space blocks it.
        bonus.setItem(2, new ItemStack(STICK, 63));
        host.tick(2);
        assertEquals(0, bonus.getProgress());
    }

    @Test
    void menuWithoutMaximumDrawsNoArrow() {
        var buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level.registryAccess());
        // The menu is built from an empty buffer, as a client would build it, so it has no block
        // entity data behind it.
        StorageExtractorMenu menu = ModMenuTypes.STORAGE_EXTRACTOR_GUI.get().create(7, player.getInventory(), buf);
        assertEquals(39, menu.slots.size());
        // Progress 39 with no maximum set still counts as crafting but scales to 0, so no arrow is
        // drawn.
        menu.dataSlots().get(0).set(0, 39);
        assertTrue(menu.isCrafting());
        assertEquals(0, menu.getScaledProgress());
    }

    @Test
    void hopperFacesAndCapability() {
        StorageExtractorBlockEntity entity = extractor(6, STICK, 1);
        ItemStack barrel = new ItemStack(ModBlocks.BARREL_WITH_CARROTS.get(), 5);
        // On all six sides, only filled storage blocks may enter the input (a plain carrot is
        // refused), nothing may enter the outputs, and only the outputs can be extracted.
        for (Direction side : Direction.values()) {
            assertTrue(entity.canPlaceItemThroughFace(0, barrel, side));
            assertFalse(entity.canPlaceItemThroughFace(0, new ItemStack(CARROT), side));
            assertFalse(entity.canPlaceItemThroughFace(1, barrel, side));
            assertFalse(entity.canPlaceItemThroughFace(2, barrel, side));
            assertFalse(entity.canTakeItemThroughFace(0, barrel, side));
            assertTrue(entity.canTakeItemThroughFace(1, barrel, side));
            assertTrue(entity.canTakeItemThroughFace(2, barrel, side));
        }
        assertSame(entity.getItemHandler(), level.getCapability(Capabilities.ItemHandler.BLOCK, entity.getBlockPos(), null));
    }

    @Test
    void saveLoadKeepsSlotsAndProgressAndBreakingDropsAll() {
        StorageExtractorBlockEntity entity = extractor(7, ModBlocks.BARREL_WITH_CARROTS.get(), 3);
        entity.setItem(1, new ItemStack(CARROT, 9));
        entity.setItem(2, new ItemStack(ModBlocks.EMPTY_BARREL.get(), 2));
        host.tick(10);
        var copy = new StorageExtractorBlockEntity(entity.getBlockPos(), entity.getBlockState());
        copy.loadWithComponents(entity.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        // A copy loaded from the saved tag keeps the 10 ticks of progress as well as all three
        // slots.
        assertEquals(10, copy.getProgress());
        for (int i = 0; i < 3; i++) {
            assertTrue(ItemStack.matches(entity.getItem(i), copy.getItem(i)), "slot " + i);
        }
        List<ItemStack> drops = host.breakBlock(entity.getBlockPos());
        // Breaking drops the full contents of all three slots, summed across however many stacks
        // they drop as.
        for (ItemStack expected : List.of(new ItemStack(ModBlocks.BARREL_WITH_CARROTS.get(), 3), new ItemStack(CARROT, 9),
                new ItemStack(ModBlocks.EMPTY_BARREL.get(), 2))) {
            assertEquals(expected.getCount(), drops.stream().filter(d -> d.is(expected.getItem())).mapToInt(ItemStack::getCount).sum(), expected.toString());
        }
    }
}
