/*
 * Tests the mod's registrations when no optional mods are loaded, plus one client check that each
 * machine's menu opens in its own screen. checkBlocksAndTab is static so OptionalModsLoadingTest
 * can reuse it with a larger block count. It compares the deco_storage block and item registries
 * and checks that each item is the block item of its same-named block. It then builds the creative
 * tab and compares its entries with the accept calls it reads from the ModCreativeTabs source. The
 * host must be started in @BeforeAll before any registry is read.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.screen.StorageCrafterScreen;
import com.evrenor.deco_storage.screen.StorageExtractorScreen;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.flag.FeatureFlagSet;
import net.neoforged.neoforge.registries.DeferredBlock;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Loading without optional mods; its static checks are shared by the optional-mod classes. */
class LoadingTest {
    /**
     * Runs once per class, so every test here shares one host rooted in a fresh temporary
     * directory.
     */
    @BeforeAll
    static void start() throws Exception {
        Host.start(Files.createTempDirectory("ds-run"));
    }

    /**
     * Shared with the other test classes through a static import; for example id("mod_tab") gives
     * deco_storage:mod_tab.
     */
    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("deco_storage", path);
    }

    /**
     * Sorting lets two registries be compared as plain lists, whatever order their entries were
     * registered in.
     */
    static List<ResourceLocation> ownIds(Registry<?> registry) {
        return registry.keySet().stream().filter(k -> k.getNamespace().equals("deco_storage")).sorted().toList();
    }

    /** Checks the block count, that each block has its block item and nothing else, and the tab; returns the block ids. */
    static List<ResourceLocation> checkBlocksAndTab(int blocks) throws Exception {
        List<ResourceLocation> ids = ownIds(BuiltInRegistries.BLOCK);
        assertEquals(blocks, ids.size());
        // Requiring equal id lists means the mod registers no item without a matching block and no
        // block without a matching item.
        assertEquals(ids, ownIds(BuiltInRegistries.ITEM));
        for (ResourceLocation id : ids) {
            Item item = BuiltInRegistries.ITEM.get(id);
            // The id string is the failure message, so a failing run names the block whose item is
            // wrong.
            assertTrue(item instanceof BlockItem b && b.getBlock() == BuiltInRegistries.BLOCK.get(id), id.toString());
        }
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("mod_tab"));
        assertEquals(ModBlocks.BARREL_WITH_HAY.get().asItem(), tab.getIconItem().getItem());
        assertEquals("creativetab.deco_storage.mod_tab",
                ((TranslatableContents) tab.getDisplayName().getContents()).getKey());
        // Display items stay empty until buildContents runs, and it needs registry access from a
        // started server; it is given no feature flags and no operator permission.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of(), false,
                Host.get().startServer().registryAccess()));
        // Expected: the accept calls of ModCreativeTabs in source order, minus blocks not registered.
        String source = Files.readString(Path.of("src/main/java/com/evrenor/deco_storage/ModCreativeTabs.java"));
        // The relative path only resolves when tests run from the project root. Group 1 captures
        // the ModBlocks constant name in each output.accept(ModBlocks.X.get()) call.
        Matcher m = Pattern.compile("output\\.accept\\(ModBlocks\\.(\\w+)\\.get\\(\\)\\)").matcher(source);
        List<Item> expected = new ArrayList<>();
        while (m.find()) {
            // getField needs the constant to be public, and get(null) reads it as a static field;
            // a name that ModBlocks lacks throws and fails the test.
            DeferredBlock<?> block = (DeferredBlock<?>) ModBlocks.class.getField(m.group(1)).get(null);
            if (block != null) {
                expected.add(block.get().asItem());
            }
        }
        List<Item> entries = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(expected, entries);
        // Ties the tab length to the registered block count, so a block left out of the tab or
        // accepted twice changes the size.
        assertEquals(blocks, entries.size());
        // Only the first four entries have a fixed order; the two machines come first.
        assertEquals(List.of("storage_crafter", "storage_extractor", "empty_barrel", "barrel_with_hay"),
                entries.subList(0, 4).stream().map(i -> BuiltInRegistries.ITEM.getKey(i).getPath()).toList());
        return ids;
    }

    @Test
    void registersEverythingWithoutOptionalMods() throws Exception {
        // 161 blocks without optional mods; OptionalModsLoadingTest expects 186, which is 25 more,
        // the size of LootAndDataTest.OPTIONAL.
        List<ResourceLocation> blocks = checkBlocksAndTab(161);
        // One farmersdelight block and one create block serve as samples that must be absent.
        assertFalse(blocks.contains(id("barrel_with_rice")));
        assertFalse(blocks.contains(id("barrel_with_raw_zinc")));
        // The list is alphabetical because ownIds sorts it, not because of registration order.
        assertEquals(List.of("barrel", "basket", "crate", "hanger", "storage_crafting_table", "storage_extractor", "tray"),
                ownIds(BuiltInRegistries.BLOCK_ENTITY_TYPE).stream().map(ResourceLocation::getPath).toList());
        assertEquals(List.of(id("storage_crafter_gui"), id("storage_extractor_gui")), ownIds(BuiltInRegistries.MENU));
        // The recipe types and their serializers are registered under the same two ids.
        List<ResourceLocation> recipes = List.of(id("storage_crafter"), id("storage_extractor"));
        assertEquals(recipes, ownIds(BuiltInRegistries.RECIPE_TYPE));
        assertEquals(recipes, ownIds(BuiltInRegistries.RECIPE_SERIALIZER));
        assertEquals(List.of(id("mod_tab")), ownIds(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    @Test
    void clientOpensEachMenuInItsScreen() {
        Host host = Host.get();
        host.startServer();
        ServerPlayer player = host.login("Steve");
        BlockPos crafter = new BlockPos(2, 64, 0), extractor = new BlockPos(4, 64, 0);
        // Both machines face north, two blocks apart on x, so neither placement disturbs the
        // other.
        host.place(player, crafter, ModBlocks.STORAGE_CRAFTER.get(), Direction.NORTH);
        host.place(player, extractor, ModBlocks.STORAGE_EXTRACTOR.get(), Direction.NORTH);
        host.use(player, crafter);
        // Each use replaces the player's open menu, so openScreen sees the crafter menu first and
        // the extractor menu second.
        assertInstanceOf(StorageCrafterScreen.class, host.openScreen(player));
        host.use(player, extractor);
        assertInstanceOf(StorageExtractorScreen.class, host.openScreen(player));
    }
}
