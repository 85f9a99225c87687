/*
 * Creates and registers each block this mod adds, pairing every block with an item under the same
 * id. Each public static final field builds one block from settings copied with
 * FabricBlockSettings.copyOf. The container families also override the strength. The field then
 * hands the block to registerBlock, which first registers a class_1747 item wrapping it and then
 * the block itself under "deco_storage:<name>". All of this runs in the static initializers, which
 * Java executes in declaration order the first time the class is initialized. The fields form two
 * machine blocks, then barrel, tray, hanger, basket and crate families, each made of one empty
 * variant and filled variants that carry an id string.
 */
package com.evrenor.block;

import com.evrenor.block.blockbases.BarrelBlockBase;
import com.evrenor.block.blockbases.BasketBlockBase;
import com.evrenor.block.blockbases.CrateBlockBase;
import com.evrenor.block.blockbases.EmptyBarrelBlockBase;
import com.evrenor.block.blockbases.EmptyBasketBlockBase;
import com.evrenor.block.blockbases.EmptyCrateBlockBase;
import com.evrenor.block.blockbases.EmptyHangerBlockBase;
import com.evrenor.block.blockbases.EmptyTrayBlockBase;
import com.evrenor.block.blockbases.HangingBlockBase;
import com.evrenor.block.blockbases.StorageCrafterBlock;
import com.evrenor.block.blockbases.StorageExtractorBlock;
import com.evrenor.block.blockbases.TrayBlockBase;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds the registered block constants. Reading any of these fields from other code, or calling
 * registerAll, initializes the class and runs every registration below from top to bottom, exactly
 * once.
 */
public class ModBlocks {
    /**
     * Each field stores whatever class_2378.method_10230 returns inside registerBlock, so a
     * constant and its registry entry come from the same call. The two machine blocks copy
     * settings from class_2246.field_9980 and keep the copied strength, unlike the container
     * families below, which override it.
     */
    public static final class_2248 STORAGE_CRAFTER = registerBlock("storage_crafter",
            new StorageCrafterBlock(FabricBlockSettings.copyOf(class_2246.field_9980)));
    /**
     * Uses the same settings source as STORAGE_CRAFTER but its own copyOf call, so the two blocks
     * get independent settings objects. It is registered right after the crafter, because static
     * fields initialize in textual order.
     */
    public static final class_2248 STORAGE_EXTRACTOR = registerBlock("storage_extractor",
            new StorageExtractorBlock(FabricBlockSettings.copyOf(class_2246.field_9980)));
    /**
     * Barrel family: every entry copies class_2246.field_16328 and then calls strength(0.5f). In
     * Fabric's settings builder the one-argument strength sets hardness and blast resistance both
     * to 0.5, replacing the copied values. The empty barrel uses EmptyBarrelBlockBase with no id
     * string, while each filled barrel passes one to BarrelBlockBase.
     */
    public static final class_2248 EMPTY_BARREL = registerBlock("empty_barrel",
            new EmptyBarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f)));
    /**
     * Filled barrels pass a namespaced id string as the second constructor argument. The registry
     * path and the string are independent: barrel_with_hay passes "minecraft:hay_block". Changing
     * one never updates the other, so keep both in step when adding or renaming an entry.
     */
    public static final class_2248 BARREL_WITH_HAY = registerBlock("barrel_with_hay",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:hay_block"));
    /**
     * Every barrel line repeats the full settings chain with a fresh copyOf call. Changing the
     * family's strength therefore means editing each barrel line, because no shared value exists
     * to change once.
     */
    public static final class_2248 BARREL_WITH_CARROTS = registerBlock("barrel_with_carrots",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:carrot"));
    public static final class_2248 BARREL_WITH_GOLDEN_CARROTS = registerBlock("barrel_with_golden_carrots",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:golden_carrot"));
    public static final class_2248 BARREL_WITH_POTATOES = registerBlock("barrel_with_potatoes",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:potato"));
    public static final class_2248 BARREL_WITH_POISONOUS_POTATOES = registerBlock("barrel_with_poisonous_potatoes",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:poisonous_potato"));
    public static final class_2248 BARREL_WITH_APPLES = registerBlock("barrel_with_apples",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:apple"));
    public static final class_2248 BARREL_WITH_GOLDEN_APPLES = registerBlock("barrel_with_golden_apples",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:golden_apple"));
    public static final class_2248 BARREL_WITH_SWEETBERRIES = registerBlock("barrel_with_sweetberries",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:sweet_berries"));
    public static final class_2248 BARREL_WITH_GLOWBERRIES = registerBlock("barrel_with_glowberries",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:glow_berries"));
    public static final class_2248 BARREL_WITH_MELONS = registerBlock("barrel_with_melons",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:melon"));
    public static final class_2248 BARREL_WITH_PUMPKINS = registerBlock("barrel_with_pumpkins",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:pumpkin"));
    /**
     * The raw metal barrels pass block forms such as "minecraft:raw_copper_block". The tray and
     * crate raw metal entries pass "minecraft:raw_copper" and the like instead. When a line is
     * copied between families, its string has to be checked rather than assumed.
     */
    public static final class_2248 BARREL_WITH_RAW_COPPER = registerBlock("barrel_with_raw_copper",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:raw_copper_block"));
    public static final class_2248 BARREL_WITH_RAW_IRON = registerBlock("barrel_with_raw_iron",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:raw_iron_block"));
    public static final class_2248 BARREL_WITH_RAW_GOLD = registerBlock("barrel_with_raw_gold",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:raw_gold_block"));
    public static final class_2248 BARREL_WITH_CACTUSES = registerBlock("barrel_with_cactuses",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:cactus"));
    public static final class_2248 BARREL_WITH_SUGARCANE = registerBlock("barrel_with_sugarcane",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:sugar_cane"));
    public static final class_2248 BARREL_WITH_AMETHYSTS = registerBlock("barrel_with_amethysts",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:amethyst_shard"));
    public static final class_2248 BARREL_WITH_COAL = registerBlock("barrel_with_coal",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:coal"));
    public static final class_2248 BARREL_WITH_DIAMONDS = registerBlock("barrel_with_diamonds",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:diamond"));
    public static final class_2248 BARREL_WITH_EMERALDS = registerBlock("barrel_with_emeralds",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:emerald"));
    public static final class_2248 BARREL_WITH_QUARTZ = registerBlock("barrel_with_quartz",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:quartz"));
    public static final class_2248 BARREL_WITH_CHARCOAL = registerBlock("barrel_with_charcoal",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:charcoal"));
    public static final class_2248 BARREL_WITH_COD = registerBlock("barrel_with_cod",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:cod"));
    public static final class_2248 BARREL_WITH_SALMON = registerBlock("barrel_with_salmon",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:salmon"));
    public static final class_2248 BARREL_WITH_TROPICAL_FISH = registerBlock("barrel_with_tropical_fish",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:tropical_fish"));
    public static final class_2248 BARREL_WITH_BEETROOTS = registerBlock("barrel_with_beetroots",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:beetroot"));
    public static final class_2248 BARREL_WITH_STONE_BRICKS = registerBlock("barrel_with_stone_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:stone_bricks"));
    public static final class_2248 BARREL_WITH_BRICKS = registerBlock("barrel_with_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:bricks"));
    public static final class_2248 BARREL_WITH_DEEPSLATE_BRICKS = registerBlock("barrel_with_deepslate_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:deepslate_bricks"));
    public static final class_2248 BARREL_WITH_MUD_BRICKS = registerBlock("barrel_with_mud_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:mud_bricks"));
    public static final class_2248 BARREL_WITH_NETHER_BRICKS = registerBlock("barrel_with_nether_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:nether_bricks"));
    public static final class_2248 BARREL_WITH_RED_NETHER_BRICKS = registerBlock("barrel_with_red_nether_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:red_nether_bricks"));
    public static final class_2248 BARREL_WITH_POLISHED_BLACKSTONE_BRICKS = registerBlock("barrel_with_polished_blackstone_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:polished_blackstone_bricks"));
    /**
     * The field name and registry path say end_bricks, but the id string is
     * "minecraft:end_stone_bricks". The tray family names the same string
     * tray_with_end_stone_bricks, so registry paths do not follow one naming pattern across
     * families.
     */
    public static final class_2248 BARREL_WITH_END_BRICKS = registerBlock("barrel_with_end_bricks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:end_stone_bricks"));
    /**
     * "minecraft:egg" also appears in the tray and crate families. Each use is a separate block
     * with its own registry id, since only the path, not the string, decides the id.
     */
    public static final class_2248 BARREL_WITH_EGGS = registerBlock("barrel_with_eggs",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:egg"));
    /**
     * The entries from stone through diorite (stone, cobblestone, mossy cobblestone, andesite,
     * granite, diorite) repeat with identical id strings in the tray and crate families. Barrel,
     * tray and crate therefore each register their own block for each of these.
     */
    public static final class_2248 BARREL_WITH_STONE = registerBlock("barrel_with_stone",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:stone"));
    public static final class_2248 BARREL_WITH_COBBLESTONE = registerBlock("barrel_with_cobblestone",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:cobblestone"));
    public static final class_2248 BARREL_WITH_MOSSY_COBBLESTONE = registerBlock("barrel_with_mossy_cobblestone",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:mossy_cobblestone"));
    public static final class_2248 BARREL_WITH_ANDESITE = registerBlock("barrel_with_andesite",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:andesite"));
    public static final class_2248 BARREL_WITH_GRANITE = registerBlock("barrel_with_granite",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:granite"));
    public static final class_2248 BARREL_WITH_DIORITE = registerBlock("barrel_with_diorite",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:diorite"));
    /**
     * The bone, stick and flint entries have crate counterparts with the same strings but no tray
     * counterparts.
     */
    public static final class_2248 BARREL_WITH_BONES = registerBlock("barrel_with_bones",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:bone"));
    public static final class_2248 BARREL_WITH_STICKS = registerBlock("barrel_with_sticks",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:stick"));
    public static final class_2248 BARREL_WITH_FLINT = registerBlock("barrel_with_flint",
            new BarrelBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.5f), "minecraft:flint"));
    /**
     * Tray family: strength 0.4f on settings copied from class_2246.field_16328, slightly below
     * the barrels' 0.5f. EMPTY_TRAY uses EmptyTrayBlockBase with no id string, and the filled
     * trays use TrayBlockBase with one.
     */
    public static final class_2248 EMPTY_TRAY = registerBlock("empty_tray",
            new EmptyTrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f)));
    /**
     * Filled trays follow the barrel pattern, a distinct path plus an id string. Here
     * "tray_with_copper_ingots" with "minecraft:copper_ingot" yields
     * "deco_storage:tray_with_copper_ingots" for both the block and its item.
     */
    public static final class_2248 TRAY_WITH_COPPER_INGOTS = registerBlock("tray_with_copper_ingots",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:copper_ingot"));
    public static final class_2248 TRAY_WITH_IRON_INGOTS = registerBlock("tray_with_iron_ingots",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:iron_ingot"));
    public static final class_2248 TRAY_WITH_GOLD_INGOTS = registerBlock("tray_with_gold_ingots",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:gold_ingot"));
    public static final class_2248 TRAY_WITH_RAW_COPPER = registerBlock("tray_with_raw_copper",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:raw_copper"));
    public static final class_2248 TRAY_WITH_RAW_IRON = registerBlock("tray_with_raw_iron",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:raw_iron"));
    public static final class_2248 TRAY_WITH_RAW_GOLD = registerBlock("tray_with_raw_gold",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:raw_gold"));
    public static final class_2248 TRAY_WITH_BRICKS = registerBlock("tray_with_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:bricks"));
    public static final class_2248 TRAY_WITH_STONE_BRICKS = registerBlock("tray_with_stone_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:stone_bricks"));
    public static final class_2248 TRAY_WITH_DEEPSLATE_BRICKS = registerBlock("tray_with_deepslate_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:deepslate_bricks"));
    public static final class_2248 TRAY_WITH_MUD_BRICKS = registerBlock("tray_with_mud_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:mud_bricks"));
    public static final class_2248 TRAY_WITH_NETHER_BRICKS = registerBlock("tray_with_nether_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:nether_bricks"));
    public static final class_2248 TRAY_WITH_RED_NETHER_BRICKS = registerBlock("tray_with_red_nether_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:red_nether_bricks"));
    public static final class_2248 TRAY_WITH_POLISHED_BLACKSTONE_BRICKS = registerBlock("tray_with_polished_blackstone_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:polished_blackstone_bricks"));
    public static final class_2248 TRAY_WITH_END_STONE_BRICKS = registerBlock("tray_with_end_stone_bricks",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:end_stone_bricks"));
    public static final class_2248 TRAY_WITH_EGGS = registerBlock("tray_with_eggs",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:egg"));
    public static final class_2248 TRAY_WITH_STONE = registerBlock("tray_with_stone",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:stone"));
    public static final class_2248 TRAY_WITH_COBBLESTONE = registerBlock("tray_with_cobblestone",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:cobblestone"));
    public static final class_2248 TRAY_WITH_MOSSY_COBBLESTONE = registerBlock("tray_with_mossy_cobblestone",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:mossy_cobblestone"));
    public static final class_2248 TRAY_WITH_ANDESITE = registerBlock("tray_with_andesite",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:andesite"));
    public static final class_2248 TRAY_WITH_GRANITE = registerBlock("tray_with_granite",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:granite"));
    public static final class_2248 TRAY_WITH_DIORITE = registerBlock("tray_with_diorite",
            new TrayBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.4f), "minecraft:diorite"));
    /**
     * Hanger family: strength 0.3f. The empty variant's path is plain "hanger", the only empty
     * variant in this class without the "empty_" prefix, and it is built with
     * EmptyHangerBlockBase.
     */
    public static final class_2248 HANGER = registerBlock("hanger",
            new EmptyHangerBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f)));
    /**
     * Filled hangers use HangingBlockBase and a "hanging_" prefix rather than a "_with_" infix.
     * For example, "deco_storage:hanging_beetroots" carries "minecraft:beetroot".
     */
    public static final class_2248 HANGING_BEETROOTS = registerBlock("hanging_beetroots",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:beetroot"));
    public static final class_2248 HANGING_CARROTS = registerBlock("hanging_carrots",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:carrot"));
    public static final class_2248 HANGING_GOLDEN_CARROTS = registerBlock("hanging_golden_carrots",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:golden_carrot"));
    /**
     * The three hanging fish entries (cod, salmon, tropical fish) share their id strings with the
     * barrel and basket fish entries, each still being its own block.
     */
    public static final class_2248 HANGING_COD = registerBlock("hanging_cod",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:cod"));
    public static final class_2248 HANGING_SALMON = registerBlock("hanging_salmon",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:salmon"));
    public static final class_2248 HANGING_TROPICAL_FISH = registerBlock("hanging_tropical_fish",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:tropical_fish"));
    /**
     * "minecraft:leather" is used by no other entry in this class.
     */
    public static final class_2248 HANGING_LEATHER = registerBlock("hanging_leather",
            new HangingBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.3f), "minecraft:leather"));
    /**
     * Basket family: strength 0.25f, the lowest override here. The others are crate 0.6f, barrel
     * 0.5f, tray 0.4f and hanger 0.3f, while the machine blocks keep their copied strength.
     */
    public static final class_2248 EMPTY_BASKET = registerBlock("empty_basket",
            new EmptyBasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f)));
    /**
     * Each BasketBlockBase entry passes a single id string. Nothing here stops families from
     * sharing one: "minecraft:apple" appears for a barrel, a basket and a crate, and each is a
     * separate block with its own id.
     */
    public static final class_2248 BASKET_WITH_APPLES = registerBlock("basket_with_apples",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:apple"));
    public static final class_2248 BASKET_WITH_CARROTS = registerBlock("basket_with_carrots",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:carrot"));
    public static final class_2248 BASKET_WITH_GOLDEN_CARROTS = registerBlock("basket_with_golden_carrots",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:golden_carrot"));
    public static final class_2248 BASKET_WITH_POTATOES = registerBlock("basket_with_potatoes",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:potato"));
    public static final class_2248 BASKET_WITH_POISONOUS_POTATOES = registerBlock("basket_with_poisonous_potatoes",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:poisonous_potato"));
    public static final class_2248 BASKET_WITH_BEETROOTS = registerBlock("basket_with_beetroots",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:beetroot"));
    /**
     * The brown mushroom, red mushroom and cookie entries appear only in the basket family.
     */
    public static final class_2248 BASKET_WITH_BROWN_MUSHROOMS = registerBlock("basket_with_brown_mushrooms",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:brown_mushroom"));
    public static final class_2248 BASKET_WITH_RED_MUSHROOMS = registerBlock("basket_with_red_mushrooms",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:red_mushroom"));
    public static final class_2248 BASKET_WITH_COOKIES = registerBlock("basket_with_cookies",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:cookie"));
    public static final class_2248 BASKET_WITH_COD = registerBlock("basket_with_cod",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:cod"));
    public static final class_2248 BASKET_WITH_SALMON = registerBlock("basket_with_salmon",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:salmon"));
    public static final class_2248 BASKET_WITH_TROPICAL_FISH = registerBlock("basket_with_tropical_fish",
            new BasketBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.25f), "minecraft:tropical_fish"));
    /**
     * Crate family: strength 0.6f, the highest override in this class. EMPTY_CRATE uses
     * EmptyCrateBlockBase, and all filled crates below use CrateBlockBase.
     */
    public static final class_2248 EMPTY_CRATE = registerBlock("empty_crate",
            new EmptyCrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f)));
    public static final class_2248 CRATE_WITH_APPLES = registerBlock("crate_with_apples",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:apple"));
    public static final class_2248 CRATE_WITH_GOLDEN_APPLES = registerBlock("crate_with_golden_apples",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:golden_apple"));
    public static final class_2248 CRATE_WITH_CARROTS = registerBlock("crate_with_carrots",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:carrot"));
    public static final class_2248 CRATE_WITH_GOLDEN_CARROTS = registerBlock("crate_with_golden_carrots",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:golden_carrot"));
    public static final class_2248 CRATE_WITH_POTATOES = registerBlock("crate_with_potatoes",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:potato"));
    public static final class_2248 CRATE_WITH_POISONOUS_POTATOES = registerBlock("crate_with_poisonous_potatoes",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:poisonous_potato"));
    public static final class_2248 CRATE_WITH_BEETROOTS = registerBlock("crate_with_beetroots",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:beetroot"));
    public static final class_2248 CRATE_WITH_SWEETBERRIES = registerBlock("crate_with_sweetberries",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:sweet_berries"));
    public static final class_2248 CRATE_WITH_GLOWBERRIES = registerBlock("crate_with_glowberries",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:glow_berries"));
    public static final class_2248 CRATE_WITH_PUMPKINS = registerBlock("crate_with_pumpkins",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:pumpkin"));
    public static final class_2248 CRATE_WITH_MELONS = registerBlock("crate_with_melons",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:melon"));
    /**
     * crate_with_hay passes "minecraft:hay_block", like barrel_with_hay. The crate raw metal
     * entries further down pass item forms such as "minecraft:raw_copper", so each entry's string
     * must be checked on its own.
     */
    public static final class_2248 CRATE_WITH_HAY = registerBlock("crate_with_hay",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:hay_block"));
    public static final class_2248 CRATE_WITH_RAW_COPPER = registerBlock("crate_with_raw_copper",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:raw_copper"));
    public static final class_2248 CRATE_WITH_RAW_IRON = registerBlock("crate_with_raw_iron",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:raw_iron"));
    public static final class_2248 CRATE_WITH_RAW_GOLD = registerBlock("crate_with_raw_gold",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:raw_gold"));
    public static final class_2248 CRATE_WITH_COAL = registerBlock("crate_with_coal",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:coal"));
    public static final class_2248 CRATE_WITH_CHARCOAL = registerBlock("crate_with_charcoal",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:charcoal"));
    /**
     * The diamond and emerald crates pass the same strings as the diamond and emerald barrels but
     * register under different paths.
     */
    public static final class_2248 CRATE_WITH_DIAMONDS = registerBlock("crate_with_diamonds",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:diamond"));
    public static final class_2248 CRATE_WITH_EMERALDS = registerBlock("crate_with_emeralds",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:emerald"));
    public static final class_2248 CRATE_WITH_AMETHYSTS = registerBlock("crate_with_amethysts",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:amethyst_shard"));
    public static final class_2248 CRATE_WITH_QUARTZ = registerBlock("crate_with_quartz",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:quartz"));
    public static final class_2248 CRATE_WITH_EGGS = registerBlock("crate_with_eggs",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:egg"));
    public static final class_2248 CRATE_WITH_STONE = registerBlock("crate_with_stone",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:stone"));
    public static final class_2248 CRATE_WITH_COBBLESTONE = registerBlock("crate_with_cobblestone",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:cobblestone"));
    public static final class_2248 CRATE_WITH_MOSSY_COBBLESTONE = registerBlock("crate_with_mossy_cobblestone",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:mossy_cobblestone"));
    public static final class_2248 CRATE_WITH_ANDESITE = registerBlock("crate_with_andesite",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:andesite"));
    public static final class_2248 CRATE_WITH_GRANITE = registerBlock("crate_with_granite",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:granite"));
    public static final class_2248 CRATE_WITH_DIORITE = registerBlock("crate_with_diorite",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:diorite"));
    public static final class_2248 CRATE_WITH_BONES = registerBlock("crate_with_bones",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:bone"));
    public static final class_2248 CRATE_WITH_STICKS = registerBlock("crate_with_sticks",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:stick"));
    /**
     * This is the last field, and so the last block registered during static initialization. Any
     * entry added after it registers after the flint crate.
     */
    public static final class_2248 CRATE_WITH_FLINT = registerBlock("crate_with_flint",
            new CrateBlockBase(FabricBlockSettings.copyOf(class_2246.field_16328).strength(0.6f), "minecraft:flint"));

    // Registers the block together with a matching block item under the same id
    private static class_2248 registerBlock(String name, class_2248 block) {
        // Registers the item first, under the same name. For "empty_crate", both the item and the
        // block end up at "deco_storage:empty_crate". The block arrives already built; this method
        // only registers it and never constructs or alters it.
        registerBlockItem(name, block);
        // Registers the block in class_7923.field_41175 under a new class_2960 with namespace
        // "deco_storage" and path name. It returns that call's result so the static field
        // initializer can store it directly.
        return class_2378.method_10230(class_7923.field_41175, new class_2960("deco_storage", name), block);
    }

    /**
     * Wraps the block in a new class_1747 built with a no-argument class_1792.class_1793. Every
     * block item here is therefore built the same way, and any per-item setting would have to be
     * passed in from registerBlock.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        // The target is class_7923.field_41178 rather than the field_41175 used for the block. The
        // item and the block each hold the shared class_2960 id in their own registry object.
        class_2378.method_10230(class_7923.field_41178, new class_2960("deco_storage", name),
                new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * The body is empty. Its only effect comes from Java's rule that invoking a static method
     * first initializes the class, which runs every field initializer above in order and registers
     * all blocks and items. Later calls do nothing more, since a class is initialized only once
     * per class loader.
     */
    public static void registerAll() {
    }
}
