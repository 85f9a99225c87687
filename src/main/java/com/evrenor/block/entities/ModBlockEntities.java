/*
 * Registers one block entity type per storage family in the game's block entity registry under the
 * deco_storage namespace. Each registered type is kept in a public static field, and the entity
 * classes read those fields in their constructors. registerAll must run after the ModBlocks fields
 * are set, because each builder is given those blocks. It must also run before any of these
 * entities is built, because until then every field is null. The two machine types use a plain
 * constructor reference, while each of the five decorative families shares one type across many
 * blocks and takes the stored item id from the block its state belongs to.
 */
package com.evrenor.block.entities;

import com.evrenor.block.ModBlocks;
import com.evrenor.block.blockbases.BarrelBlockBase;
import com.evrenor.block.blockbases.BasketBlockBase;
import com.evrenor.block.blockbases.CrateBlockBase;
import com.evrenor.block.blockbases.HangingBlockBase;
import com.evrenor.block.blockbases.TrayBlockBase;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds only static state, and every assignment to it happens in registerAll.
 */
public class ModBlockEntities {

    /**
     * Each field stays null until registerAll assigns it, so a constructor such as
     * StorageCrafterBlockEntity's, which passes its field to super, would hand the base class a
     * null type if run before registration.
     */
    public static class_2591<StorageCrafterBlockEntity> STORAGE_CRAFTER_BLOCK_ENTITY;
    public static class_2591<StorageExtractorBlockEntity> STORAGE_EXTRACTOR_BLOCK_ENTITY;
    /**
     * Each family field is shared by every block of that family, so an entity's type alone cannot
     * tell a barrel of apples from a barrel of coal; only the stored item id given at creation
     * separates them.
     */
    public static class_2591<BarrelBlockEntity> BARREL_BLOCK_ENTITY;
    public static class_2591<BasketBlockEntity> BASKET_BLOCK_ENTITY;
    public static class_2591<CrateBlockEntity> CRATE_BLOCK_ENTITY;
    public static class_2591<TrayBlockEntity> TRAY_BLOCK_ENTITY;
    public static class_2591<HangerBlockEntity> HANGER_BLOCK_ENTITY;

    /**
     * Each call builds a type bound to a fixed set of blocks, registers it under deco_storage plus
     * the given path, and stores the returned type in its field. In the family factories, the
     * block of the given state is cast to the family base class to read getStoredItemId. Every
     * block listed for a family must therefore extend that base, or creating its entity throws
     * ClassCastException. The id path is what gets saved with each entity, so renaming one would
     * no longer match entities already saved.
     */
    public static void registerAll() {

        // The crafter type is bound to STORAGE_CRAFTER alone and uses the two-argument
        // constructor, because that entity takes no stored item id.
        STORAGE_CRAFTER_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "storage_crafter"),
                FabricBlockEntityTypeBuilder.create(StorageCrafterBlockEntity::new, ModBlocks.STORAGE_CRAFTER).build()
        );

        // The extractor follows the same single-block pattern, and its entity is likewise created
        // from position and state only.
        STORAGE_EXTRACTOR_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "storage_extractor"),
                FabricBlockEntityTypeBuilder.create(
                        StorageExtractorBlockEntity::new, ModBlocks.STORAGE_EXTRACTOR).build());

        // One type covers all forty barrel variants. The factory passes the stored item id of the
        // barrel block the entity belongs to as the third argument.
        BARREL_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "barrel"),
                FabricBlockEntityTypeBuilder.create((pos, state) -> new BarrelBlockEntity(pos, state, ((BarrelBlockBase) state.method_26204()).getStoredItemId()),
                        ModBlocks.BARREL_WITH_APPLES, ModBlocks.BARREL_WITH_CARROTS, ModBlocks.BARREL_WITH_POTATOES,
                        ModBlocks.BARREL_WITH_POISONOUS_POTATOES, ModBlocks.BARREL_WITH_GOLDEN_CARROTS, ModBlocks.BARREL_WITH_GOLDEN_APPLES,
                        ModBlocks.BARREL_WITH_SWEETBERRIES, ModBlocks.BARREL_WITH_GLOWBERRIES, ModBlocks.BARREL_WITH_MELONS,
                        ModBlocks.BARREL_WITH_PUMPKINS, ModBlocks.BARREL_WITH_RAW_COPPER, ModBlocks.BARREL_WITH_RAW_IRON,
                        ModBlocks.BARREL_WITH_RAW_GOLD, ModBlocks.BARREL_WITH_CACTUSES, ModBlocks.BARREL_WITH_SUGARCANE,
                        ModBlocks.BARREL_WITH_AMETHYSTS, ModBlocks.BARREL_WITH_COAL, ModBlocks.BARREL_WITH_DIAMONDS,
                        ModBlocks.BARREL_WITH_EMERALDS, ModBlocks.BARREL_WITH_QUARTZ, ModBlocks.BARREL_WITH_CHARCOAL,
                        ModBlocks.BARREL_WITH_COD, ModBlocks.BARREL_WITH_SALMON, ModBlocks.BARREL_WITH_TROPICAL_FISH,
                        ModBlocks.BARREL_WITH_BEETROOTS, ModBlocks.BARREL_WITH_STONE_BRICKS, ModBlocks.BARREL_WITH_BRICKS,
                        ModBlocks.BARREL_WITH_DEEPSLATE_BRICKS, ModBlocks.BARREL_WITH_MUD_BRICKS, ModBlocks.BARREL_WITH_NETHER_BRICKS,
                        ModBlocks.BARREL_WITH_RED_NETHER_BRICKS, ModBlocks.BARREL_WITH_POLISHED_BLACKSTONE_BRICKS, ModBlocks.BARREL_WITH_END_BRICKS,
                        ModBlocks.BARREL_WITH_EGGS, ModBlocks.BARREL_WITH_STONE, ModBlocks.BARREL_WITH_COBBLESTONE,
                        ModBlocks.BARREL_WITH_MOSSY_COBBLESTONE, ModBlocks.BARREL_WITH_ANDESITE, ModBlocks.BARREL_WITH_GRANITE,
                        ModBlocks.BARREL_WITH_DIORITE
                ).build()
        );

        // This follows the barrel pattern: twelve basket blocks share one type, and every basket
        // entity is created with its block's stored item id.
        BASKET_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "basket"),
                FabricBlockEntityTypeBuilder.create((pos, state) -> new BasketBlockEntity(pos, state, ((BasketBlockBase) state.method_26204()).getStoredItemId()),
                        ModBlocks.BASKET_WITH_APPLES, ModBlocks.BASKET_WITH_CARROTS, ModBlocks.BASKET_WITH_GOLDEN_CARROTS,
                        ModBlocks.BASKET_WITH_POTATOES, ModBlocks.BASKET_WITH_POISONOUS_POTATOES, ModBlocks.BASKET_WITH_BEETROOTS,
                        ModBlocks.BASKET_WITH_BROWN_MUSHROOMS, ModBlocks.BASKET_WITH_RED_MUSHROOMS,
                        ModBlocks.BASKET_WITH_COOKIES, ModBlocks.BASKET_WITH_COD, ModBlocks.BASKET_WITH_SALMON,
                        ModBlocks.BASKET_WITH_TROPICAL_FISH
                ).build()
        );

        // The twenty-eight crate blocks share this type, with each block's stored item id as the
        // argument.
        CRATE_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "crate"),
                FabricBlockEntityTypeBuilder.create((pos, state) -> new CrateBlockEntity(pos, state, ((CrateBlockBase) state.method_26204()).getStoredItemId()),
                        ModBlocks.CRATE_WITH_APPLES, ModBlocks.CRATE_WITH_GOLDEN_APPLES, ModBlocks.CRATE_WITH_CARROTS,
                        ModBlocks.CRATE_WITH_GOLDEN_CARROTS, ModBlocks.CRATE_WITH_POTATOES, ModBlocks.CRATE_WITH_POISONOUS_POTATOES,
                        ModBlocks.CRATE_WITH_BEETROOTS, ModBlocks.CRATE_WITH_SWEETBERRIES, ModBlocks.CRATE_WITH_GLOWBERRIES,
                        ModBlocks.CRATE_WITH_PUMPKINS, ModBlocks.CRATE_WITH_MELONS, ModBlocks.CRATE_WITH_HAY,
                        ModBlocks.CRATE_WITH_RAW_COPPER, ModBlocks.CRATE_WITH_RAW_IRON, ModBlocks.CRATE_WITH_RAW_GOLD,
                        ModBlocks.CRATE_WITH_COAL, ModBlocks.CRATE_WITH_CHARCOAL, ModBlocks.CRATE_WITH_DIAMONDS,
                        ModBlocks.CRATE_WITH_EMERALDS, ModBlocks.CRATE_WITH_AMETHYSTS, ModBlocks.CRATE_WITH_QUARTZ,
                        ModBlocks.CRATE_WITH_EGGS, ModBlocks.CRATE_WITH_STONE, ModBlocks.CRATE_WITH_COBBLESTONE,
                        ModBlocks.CRATE_WITH_MOSSY_COBBLESTONE, ModBlocks.CRATE_WITH_ANDESITE, ModBlocks.CRATE_WITH_GRANITE,
                        ModBlocks.CRATE_WITH_DIORITE
                ).build()
        );

        // The twenty-one tray blocks share this type, with each block's stored item id as the argument.
        TRAY_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "tray"),
                FabricBlockEntityTypeBuilder.create((pos, state) -> new TrayBlockEntity(pos, state, ((TrayBlockBase) state.method_26204()).getStoredItemId()),
                        ModBlocks.TRAY_WITH_RAW_COPPER, ModBlocks.TRAY_WITH_RAW_IRON, ModBlocks.TRAY_WITH_RAW_GOLD, ModBlocks.TRAY_WITH_GOLD_INGOTS,
                        ModBlocks.TRAY_WITH_IRON_INGOTS, ModBlocks.TRAY_WITH_COPPER_INGOTS, ModBlocks.TRAY_WITH_BRICKS,
                        ModBlocks.TRAY_WITH_DEEPSLATE_BRICKS, ModBlocks.TRAY_WITH_END_STONE_BRICKS, ModBlocks.TRAY_WITH_MUD_BRICKS,
                        ModBlocks.TRAY_WITH_NETHER_BRICKS, ModBlocks.TRAY_WITH_RED_NETHER_BRICKS, ModBlocks.TRAY_WITH_POLISHED_BLACKSTONE_BRICKS,
                        ModBlocks.TRAY_WITH_STONE_BRICKS, ModBlocks.TRAY_WITH_EGGS, ModBlocks.TRAY_WITH_STONE,
                        ModBlocks.TRAY_WITH_COBBLESTONE, ModBlocks.TRAY_WITH_MOSSY_COBBLESTONE, ModBlocks.TRAY_WITH_ANDESITE, ModBlocks.TRAY_WITH_GRANITE,
                        ModBlocks.TRAY_WITH_DIORITE
                ).build()
        );


        // The seven HANGING_ blocks register under the id "hanger", not "hanging", and are also
        // created with their block's stored item id.
        HANGER_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("deco_storage", "hanger"),
                FabricBlockEntityTypeBuilder.create((pos, state) -> new HangerBlockEntity(pos, state, ((HangingBlockBase) state.method_26204()).getStoredItemId()),
                        ModBlocks.HANGING_COD, ModBlocks.HANGING_CARROTS, ModBlocks.HANGING_GOLDEN_CARROTS, ModBlocks.HANGING_LEATHER,
                        ModBlocks.HANGING_BEETROOTS, ModBlocks.HANGING_SALMON, ModBlocks.HANGING_TROPICAL_FISH
                ).build()
        );
    }

}
