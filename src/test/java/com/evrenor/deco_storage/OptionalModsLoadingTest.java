/*
 * Repeats the loading and loot checks with farmersdelight and create passed to Host.start. It
 * expects 186 blocks, which is 161 plus the 25 optional ids. It also expects each farmersdelight
 * loot table to keep a main pool whose single entry names the block itself.
 */
package com.evrenor.deco_storage;

import static com.evrenor.deco_storage.LoadingTest.id;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Loading with farmersdelight and create present. */
class OptionalModsLoadingTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Files.createTempDirectory("ds-run"), "farmersdelight", "create");
    }

    @Test
    void registersTheOptionalBlocksAndTabEntries() throws Exception {
        // The shared check reads the ModCreativeTabs source again; here the optional fields are
        // set, so their tab entries are expected too.
        List<ResourceLocation> blocks = LoadingTest.checkBlocksAndTab(186);
        assertTrue(blocks.contains(id("barrel_with_rice")));
        assertTrue(blocks.contains(id("tray_with_brass_ingots")));
    }

    @Test
    void optionalLootTablesKeepTheirMainPool() {
        Host.get().startServer();
        for (String block : LootAndDataTest.FARMERS_DELIGHT) {
            LootPool main = Host.get().lootTables().get(id("blocks/" + block)).getPool("main");
            assertNotNull(main, block);
            // The pool must hold exactly one entry naming the block's own id, for example
            // deco_storage:barrel_with_rice for blocks/barrel_with_rice.
            assertEquals(List.of(id(block)), main.standinEntries().stream().map(e -> e.standinName()).toList());
        }
    }
}
