/*
 * Registers one creative tab under the id deco_storage:mod_tab, built with Fabric's item group
 * builder. The builder gets a title from the translation key creativetab.deco_storage.mod_tab, an
 * icon supplier that makes a stack of ModBlocks.BARREL_WITH_HAY, and an entries callback that adds
 * the mod's blocks; the built tab is then registered under that id. Both ModBlocks references sit
 * inside lambdas, so registerTabs itself reads no block field. The fields are read only when those
 * callbacks run, and whatever they hold at that moment is what the tab shows.
 */
package com.evrenor;

import com.evrenor.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds only the static registerTabs method and keeps no state of its own.
 */
public class ModCreativeTabs
{
    /**
     * Adds no items itself: the entries callback below is handed to the builder, not called here,
     * so the contents are produced later by whoever invokes that callback.
     */
    public static void registerTabs()
    {
        // register mod tab
        class_2378.method_10230(class_7923.field_44687, new class_2960("deco_storage", "mod_tab"), FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("creativetab.deco_storage.mod_tab"))
                .method_47320(() -> new class_1799(ModBlocks.BARREL_WITH_HAY))
                .method_47317((displayContext, entries) ->
                {

                    // storage blocks
                    entries.method_45421(ModBlocks.STORAGE_CRAFTER);
                    // The callback adds 122 entries in call order: 2 storage blocks, 45 barrels,
                    // 22 trays, 8 hangers, 13 baskets and 32 crates. Moving a line therefore moves
                    // that item within the tab.
                    entries.method_45421(ModBlocks.STORAGE_EXTRACTOR);

                    // barrels
                    entries.method_45421(ModBlocks.EMPTY_BARREL);
                    // BARREL_WITH_HAY is also the tab icon, so removing or renaming this field
                    // breaks the icon supplier as well as this line.
                    entries.method_45421(ModBlocks.BARREL_WITH_HAY);
                    entries.method_45421(ModBlocks.BARREL_WITH_CARROTS);
                    entries.method_45421(ModBlocks.BARREL_WITH_GOLDEN_CARROTS);
                    entries.method_45421(ModBlocks.BARREL_WITH_POTATOES);
                    entries.method_45421(ModBlocks.BARREL_WITH_POISONOUS_POTATOES);
                    entries.method_45421(ModBlocks.BARREL_WITH_BEETROOTS);
                    entries.method_45421(ModBlocks.BARREL_WITH_APPLES);
                    entries.method_45421(ModBlocks.BARREL_WITH_GOLDEN_APPLES);
                    entries.method_45421(ModBlocks.BARREL_WITH_SWEETBERRIES);
                    entries.method_45421(ModBlocks.BARREL_WITH_GLOWBERRIES);
                    entries.method_45421(ModBlocks.BARREL_WITH_MELONS);
                    entries.method_45421(ModBlocks.BARREL_WITH_PUMPKINS);
                    // The barrel group has 45 entries: EMPTY_BARREL plus 44 filled variants
                    // running from BARREL_WITH_HAY down to BARREL_WITH_STICKS.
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
                    entries.method_45421(ModBlocks.BARREL_WITH_COD);
                    entries.method_45421(ModBlocks.BARREL_WITH_SALMON);
                    entries.method_45421(ModBlocks.BARREL_WITH_TROPICAL_FISH);
                    entries.method_45421(ModBlocks.BARREL_WITH_STONE_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_DEEPSLATE_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_MUD_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_NETHER_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_RED_NETHER_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_POLISHED_BLACKSTONE_BRICKS);
                    entries.method_45421(ModBlocks.BARREL_WITH_END_BRICKS);
                    // The barrel, tray and crate groups each list eggs, stone, cobblestone, mossy
                    // cobblestone, andesite, granite and diorite in this same sequence. Barrels
                    // and crates then both end with bones, flint and sticks.
                    entries.method_45421(ModBlocks.BARREL_WITH_EGGS);
                    entries.method_45421(ModBlocks.BARREL_WITH_STONE);
                    entries.method_45421(ModBlocks.BARREL_WITH_COBBLESTONE);
                    entries.method_45421(ModBlocks.BARREL_WITH_MOSSY_COBBLESTONE);
                    entries.method_45421(ModBlocks.BARREL_WITH_ANDESITE);
                    entries.method_45421(ModBlocks.BARREL_WITH_GRANITE);
                    entries.method_45421(ModBlocks.BARREL_WITH_DIORITE);
                    entries.method_45421(ModBlocks.BARREL_WITH_BONES);
                    entries.method_45421(ModBlocks.BARREL_WITH_FLINT);
                    // This closes the barrel group. The group comments exist only in source; the
                    // tab receives one continuous sequence of calls, with groups set apart only by
                    // their order.
                    entries.method_45421(ModBlocks.BARREL_WITH_STICKS);

                    // trays
                    entries.method_45421(ModBlocks.EMPTY_TRAY);
                    // The tray group has 22 entries: EMPTY_TRAY plus 21 filled. Ingots come first
                    // here, then raw metals, then the brick variants.
                    entries.method_45421(ModBlocks.TRAY_WITH_COPPER_INGOTS);
                    entries.method_45421(ModBlocks.TRAY_WITH_IRON_INGOTS);
                    entries.method_45421(ModBlocks.TRAY_WITH_GOLD_INGOTS);
                    entries.method_45421(ModBlocks.TRAY_WITH_RAW_COPPER);
                    entries.method_45421(ModBlocks.TRAY_WITH_RAW_IRON);
                    entries.method_45421(ModBlocks.TRAY_WITH_RAW_GOLD);
                    entries.method_45421(ModBlocks.TRAY_WITH_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_STONE_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_DEEPSLATE_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_MUD_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_NETHER_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_RED_NETHER_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_POLISHED_BLACKSTONE_BRICKS);
                    // The tray field is named END_STONE_BRICKS, while the barrel field is
                    // BARREL_WITH_END_BRICKS, so copying a line between groups needs the exact
                    // field name.
                    entries.method_45421(ModBlocks.TRAY_WITH_END_STONE_BRICKS);
                    entries.method_45421(ModBlocks.TRAY_WITH_EGGS);
                    entries.method_45421(ModBlocks.TRAY_WITH_STONE);
                    entries.method_45421(ModBlocks.TRAY_WITH_COBBLESTONE);
                    entries.method_45421(ModBlocks.TRAY_WITH_MOSSY_COBBLESTONE);
                    entries.method_45421(ModBlocks.TRAY_WITH_ANDESITE);
                    entries.method_45421(ModBlocks.TRAY_WITH_GRANITE);
                    entries.method_45421(ModBlocks.TRAY_WITH_DIORITE);

                    // hangers
                    entries.method_45421(ModBlocks.HANGER);
                    // The hanger group has 8 entries: HANGER plus 7 hanging variants. Its base
                    // block has no EMPTY_ prefix, unlike the other groups.
                    entries.method_45421(ModBlocks.HANGING_BEETROOTS);
                    entries.method_45421(ModBlocks.HANGING_CARROTS);
                    entries.method_45421(ModBlocks.HANGING_GOLDEN_CARROTS);
                    entries.method_45421(ModBlocks.HANGING_COD);
                    entries.method_45421(ModBlocks.HANGING_SALMON);
                    entries.method_45421(ModBlocks.HANGING_TROPICAL_FISH);
                    entries.method_45421(ModBlocks.HANGING_LEATHER);

                    // baskets with apples, carrots, golden carrots, potatoes, poisonous potatoes, beetroots, brown shrooms, red shrooms, cookies,
                    // cod, salmon, tropical fish
                    entries.method_45421(ModBlocks.EMPTY_BASKET);
                    // The basket group has 13 entries: EMPTY_BASKET plus the 12 fillings named in
                    // the comment above, added in that comment's order.
                    entries.method_45421(ModBlocks.BASKET_WITH_APPLES);
                    entries.method_45421(ModBlocks.BASKET_WITH_CARROTS);
                    entries.method_45421(ModBlocks.BASKET_WITH_GOLDEN_CARROTS);
                    entries.method_45421(ModBlocks.BASKET_WITH_POTATOES);
                    entries.method_45421(ModBlocks.BASKET_WITH_POISONOUS_POTATOES);
                    entries.method_45421(ModBlocks.BASKET_WITH_BEETROOTS);
                    entries.method_45421(ModBlocks.BASKET_WITH_BROWN_MUSHROOMS);
                    entries.method_45421(ModBlocks.BASKET_WITH_RED_MUSHROOMS);
                    entries.method_45421(ModBlocks.BASKET_WITH_COOKIES);
                    entries.method_45421(ModBlocks.BASKET_WITH_COD);
                    entries.method_45421(ModBlocks.BASKET_WITH_SALMON);
                    entries.method_45421(ModBlocks.BASKET_WITH_TROPICAL_FISH);

                    // crates
                    entries.method_45421(ModBlocks.EMPTY_CRATE);
                    // The crate group has 32 entries: EMPTY_CRATE plus 31 filled. It is the last
                    // group added, so it appears at the end of the tab.
                    entries.method_45421(ModBlocks.CRATE_WITH_APPLES);
                    entries.method_45421(ModBlocks.CRATE_WITH_GOLDEN_APPLES);
                    entries.method_45421(ModBlocks.CRATE_WITH_CARROTS);
                    entries.method_45421(ModBlocks.CRATE_WITH_GOLDEN_CARROTS);
                    entries.method_45421(ModBlocks.CRATE_WITH_POTATOES);
                    entries.method_45421(ModBlocks.CRATE_WITH_POISONOUS_POTATOES);
                    entries.method_45421(ModBlocks.CRATE_WITH_BEETROOTS);
                    entries.method_45421(ModBlocks.CRATE_WITH_SWEETBERRIES);
                    entries.method_45421(ModBlocks.CRATE_WITH_GLOWBERRIES);
                    entries.method_45421(ModBlocks.CRATE_WITH_PUMPKINS);
                    entries.method_45421(ModBlocks.CRATE_WITH_MELONS);
                    // Hay sits in the middle of the crate list, while it opens the filled barrels,
                    // so the order of each group is set independently.
                    entries.method_45421(ModBlocks.CRATE_WITH_HAY);
                    entries.method_45421(ModBlocks.CRATE_WITH_RAW_COPPER);
                    entries.method_45421(ModBlocks.CRATE_WITH_RAW_IRON);
                    entries.method_45421(ModBlocks.CRATE_WITH_RAW_GOLD);
                    entries.method_45421(ModBlocks.CRATE_WITH_COAL);
                    entries.method_45421(ModBlocks.CRATE_WITH_CHARCOAL);
                    entries.method_45421(ModBlocks.CRATE_WITH_DIAMONDS);
                    entries.method_45421(ModBlocks.CRATE_WITH_EMERALDS);
                    entries.method_45421(ModBlocks.CRATE_WITH_AMETHYSTS);
                    entries.method_45421(ModBlocks.CRATE_WITH_QUARTZ);
                    entries.method_45421(ModBlocks.CRATE_WITH_EGGS);
                    entries.method_45421(ModBlocks.CRATE_WITH_STONE);
                    entries.method_45421(ModBlocks.CRATE_WITH_COBBLESTONE);
                    entries.method_45421(ModBlocks.CRATE_WITH_MOSSY_COBBLESTONE);
                    entries.method_45421(ModBlocks.CRATE_WITH_ANDESITE);
                    entries.method_45421(ModBlocks.CRATE_WITH_GRANITE);
                    entries.method_45421(ModBlocks.CRATE_WITH_DIORITE);
                    entries.method_45421(ModBlocks.CRATE_WITH_BONES);
                    entries.method_45421(ModBlocks.CRATE_WITH_FLINT);
                    // This is the last entry. After the lambda closes, the chained call finishes
                    // the builder into the tab object that the outer register call receives.
                    entries.method_45421(ModBlocks.CRATE_WITH_STICKS);

                }).method_47324()
        );
    }
}
