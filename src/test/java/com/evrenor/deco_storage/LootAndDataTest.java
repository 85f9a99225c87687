/*
 * Checks the loot tables and the data run without optional mods. When the farmersdelight blocks
 * are absent, their ten loot tables must lose their "main" pool, and a LootTableLoadEvent for any
 * other id must leave the table alone. The data run must write the mod's axe-mineable tag, with
 * its required and optional entries, and the vanilla axe tag that points at it.
 * OptionalModsLoadingTest reuses FARMERS_DELIGHT for the opposite case.
 */
package com.evrenor.deco_storage;

import static com.evrenor.deco_storage.LoadingTest.id;
import static org.junit.jupiter.api.Assertions.*;

import com.evrenor.deco_storage.block.ModBlocks;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.host.Host;

/** Loot tables and the data run without optional mods. */
class LootAndDataTest {
    /** The ids ModBlockTagsProvider adds as optional; the first ten are the farmersdelight blocks with loot tables. */
    static final List<String> OPTIONAL = List.of(("barrel_with_rice barrel_with_tomatoes barrel_with_cabbage barrel_with_onions"
            + " basket_with_tomatoes basket_with_onions crate_with_rice crate_with_tomatoes crate_with_cabbage crate_with_onions"
            + " barrel_with_raw_zinc tray_with_zinc_ingots tray_with_brass_ingots tray_with_andesite_ingots"
            + " barrel_with_copper_nuggets barrel_with_zinc_nuggets barrel_with_brass_nuggets barrel_with_rose_quartz"
            + " crate_with_copper_nuggets crate_with_zinc_nuggets crate_with_brass_nuggets crate_with_rose_quartz"
            + " tray_with_copper_nuggets tray_with_zinc_nuggets tray_with_brass_nuggets").split(" "));
    /**
     * A view of the first ten entries, barrel_with_rice through crate_with_onions; the create ids
     * after them have no loot-table check.
     */
    static final List<String> FARMERS_DELIGHT = OPTIONAL.subList(0, 10);

    @BeforeAll
    static void start() throws Exception {
        Host.start(Files.createTempDirectory("ds-run"));
    }

    @Test
    void tablesOfAbsentBlocksLoseTheirMainPoolOthersAreUntouched() {
        Host host = Host.get();
        host.startServer();
        Map<ResourceLocation, LootTable> tables = host.lootTables();
        for (String block : FARMERS_DELIGHT) {
            // The table itself must still be loaded; only its pool is expected to be gone.
            LootTable table = tables.get(id("blocks/" + block));
            assertNotNull(table, block);
            assertNull(table.getPool("main"), block);
        }
        // Three ids that must stay untouched: a block that is always registered, an id without the
        // blocks/ prefix, and the same path in the farmersdelight namespace. Together they require
        // the handler to check both the namespace and the blocks/ path.
        for (ResourceLocation other : List.of(id("blocks/barrel_with_hay"), id("barrel_with_rice"),
                ResourceLocation.fromNamespaceAndPath("farmersdelight", "blocks/barrel_with_rice"))) {
            // The event is posted directly on a fresh table. assertSame shows the handler did not
            // swap the table, and the pool check shows it did not strip the pool.
            LootTable table = new LootTable(null, List.of(new LootPool("main", 1, List.of())));
            LootTableLoadEvent event = NeoForge.EVENT_BUS.post(
                    new LootTableLoadEvent(host.startServer().registryAccess(), other, table));
            assertSame(table, event.getTable());
            assertNotNull(table.getPool("main"), other.toString());
        }
    }

    @Test
    void dataRunWritesTheAxeTags(@TempDir Path out) throws Exception {
        // Writes the generated data into the per-test temporary directory.
        Host.get().runData(out);
        JsonArray expected = new JsonArray();
        for (Supplier<? extends Block> block : ModBlocks.AXE_MINEABLE) {
            expected.add(BuiltInRegistries.BLOCK.getKey(block.get()).toString());
        }
        // 161 required entries, the same as the block count without optional mods.
        assertEquals(161, expected.size());
        // The 25 optional ids are written as objects with required set to false, so the tag still
        // loads when their blocks are absent.
        for (String optional : OPTIONAL) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "deco_storage:" + optional);
            entry.addProperty("required", false);
            expected.add(entry);
        }
        // JsonArray equality depends on order, so the file must list AXE_MINEABLE in its own order
        // first, then OPTIONAL in list order.
        assertEquals(expected, values(out.resolve("data/deco_storage/tags/block/axe_mineable.json")));
        JsonArray axe = new JsonArray();
        axe.add("#deco_storage:axe_mineable");
        // The vanilla axe tag must hold nothing but a reference to the mod's own tag.
        assertEquals(axe, values(out.resolve("data/minecraft/tags/block/mineable/axe.json")));
    }

    private static JsonArray values(Path file) throws Exception {
        // Tag files keep their entries under "values"; a file without that key would return null
        // and fail the comparison.
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values");
    }
}
