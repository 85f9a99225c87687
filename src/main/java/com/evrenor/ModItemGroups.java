/*
 * Builds one creative-menu item group with the Fabric item group builder and registers it under
 * the id deco_storage:deco_storage_items. Because this happens in a static field initializer, the
 * group is registered the first time the class is loaded. Its contents come from a callback that
 * adds barrel blocks and then tray blocks, in the order the tab shows them.
 */
package com.evrenor;

import com.evrenor.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * The icon is passed as a lambda, so the hay barrel stack is only built when it is needed. The
     * title is a translation key rather than literal text, so the tab name comes from the language
     * files.
     */
    public static final class_1761 DECO_STORAGE_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("deco_storage", "deco_storage_items"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModBlocks.BARREL_WITH_HAY))
                    .method_47321(class_2561.method_43471("creativetab.deco_storage.mod_tab"))
                    .method_47317((displayContext, entries) -> {
                        // Barrel blocks
                        entries.method_45421(ModBlocks.EMPTY_BARREL);
                        // Each call appends one entry, and the display context parameter is
                        // unused. A new barrel block must get its own line here, or it will not
                        // appear in this tab.
                        entries.method_45421(ModBlocks.BARREL_WITH_HAY);
                        entries.method_45421(ModBlocks.BARREL_WITH_CARROTS);
                        entries.method_45421(ModBlocks.BARREL_WITH_POTATOES);
                        entries.method_45421(ModBlocks.BARREL_WITH_POISONOUS_POTATOES);
                        entries.method_45421(ModBlocks.BARREL_WITH_APPLES);
                        entries.method_45421(ModBlocks.BARREL_WITH_GOLDEN_APPLES);
                        entries.method_45421(ModBlocks.BARREL_WITH_SWEETBERRIES);
                        entries.method_45421(ModBlocks.BARREL_WITH_GLOWBERRIES);
                        entries.method_45421(ModBlocks.BARREL_WITH_MELONS);
                        entries.method_45421(ModBlocks.BARREL_WITH_PUMPKINS);
                        entries.method_45421(ModBlocks.BARREL_WITH_RAW_COPPER);
                        entries.method_45421(ModBlocks.BARREL_WITH_RAW_IRON);
                        entries.method_45421(ModBlocks.BARREL_WITH_RAW_GOLD);
                        entries.method_45421(ModBlocks.BARREL_WITH_CACTUSES);
                        entries.method_45421(ModBlocks.BARREL_WITH_SUGARCANE);
                        entries.method_45421(ModBlocks.BARREL_WITH_AMETHYSTS);
                        entries.method_45421(ModBlocks.BARREL_WITH_COAL);
                        entries.method_45421(ModBlocks.BARREL_WITH_DIAMONDS);
                        entries.method_45421(ModBlocks.BARREL_WITH_EMERALDS);
                        entries.method_45421(ModBlocks.BARREL_WITH_QUARTZ);
                        entries.method_45421(ModBlocks.BARREL_WITH_CHARCOAL);
                        // Tray blocks
                        entries.method_45421(ModBlocks.EMPTY_TRAY);
                        // Tray entries are added after every barrel entry, so they sit after the
                        // barrels in the tab, with the empty tray first.
                        entries.method_45421(ModBlocks.TRAY_WITH_COPPER_INGOTS);
                        entries.method_45421(ModBlocks.TRAY_WITH_IRON_INGOTS);
                        entries.method_45421(ModBlocks.TRAY_WITH_GOLD_INGOTS);
                        entries.method_45421(ModBlocks.TRAY_WITH_RAW_COPPER);
                        entries.method_45421(ModBlocks.TRAY_WITH_RAW_IRON);
                        entries.method_45421(ModBlocks.TRAY_WITH_RAW_GOLD);
                    }).method_47324()
    );

    /**
     * Registration itself happens in the static initializer above, which the first call here
     * triggers. Later calls only log again.
     */
    public static void registerItemGroups() {
        DecorativeStorage.LOGGER.info("Registering Item Groups for deco_storage");
    }
}
