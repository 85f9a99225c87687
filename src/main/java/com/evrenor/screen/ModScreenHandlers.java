/*
 * Registers the storage crafter and storage extractor menu types with Fabric's screen handler
 * registry under the deco_storage namespace, keeping each returned handle in a static field.
 */
package com.evrenor.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public class ModScreenHandlers {
    /**
     * Stays null until registerAll runs, so any code opening this menu depends on that call having
     * happened first.
     */
    public static class_3917<StorageCrafterMenu> STORAGE_CRAFTER_SCREEN_HANDLER;
    public static class_3917<StorageExtractorMenu> STORAGE_EXTRACTOR_SCREEN_HANDLER;

    public static void registerAll() {
        // registerSimple takes the constructor reference as its factory, so StorageCrafterMenu
        // needs a constructor matching that simple factory's parameters.
        STORAGE_CRAFTER_SCREEN_HANDLER = ScreenHandlerRegistry.registerSimple(
                new class_2960("deco_storage", "storage_crafter"),
                StorageCrafterMenu::new);

        STORAGE_EXTRACTOR_SCREEN_HANDLER = ScreenHandlerRegistry.registerSimple(
                new class_2960("deco_storage", "storage_extractor"),
                StorageExtractorMenu::new);
    }
}
