/*
 * Starts the host in a fresh temporary directory with create as the extra name. It then checks,
 * through LoadingTest's shared helper, that the registered blocks include tray_with_brass_ingots
 * but not barrel_with_rice.
 */
package com.evrenor.deco_storage;

import static com.evrenor.deco_storage.LoadingTest.id;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** Loading with only create present. */
class CreateOnlyLoadingTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Files.createTempDirectory("ds-run"), "create");
    }

    @Test
    void registersOnlyTheCreateBlocksAndTabEntries() throws Exception {
        List<ResourceLocation> blocks = LoadingTest.checkBlocksAndTab(176);
        assertTrue(blocks.contains(id("tray_with_brass_ingots")));
        assertFalse(blocks.contains(id("barrel_with_rice")));
    }
}
