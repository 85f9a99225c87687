/*
 * Declares every block of the mod as a deferred entry in the deco_storage namespace and gives each
 * a same-named block item and a slot in a shared axe-mining list. Static fields initialize top to
 * bottom on first use of the class. Each one calls registerBlock, which passes a constructor
 * lambda to BLOCKS, queues a BlockItem in ModItems.ITEMS and appends the handle to AXE_MINEABLE.
 * No block object exists until the block registry event fires on the bus given to register. Filled
 * variants pass a namespaced id string to their base class, and entries tied to the farmersdelight
 * or create mods are null unless that mod is loaded.
 */
package com.evrenor.deco_storage.block;

import com.evrenor.deco_storage.block.blockbases.BarrelBlockBase;
import com.evrenor.deco_storage.block.blockbases.BasketBlockBase;
import com.evrenor.deco_storage.block.blockbases.CrateBlockBase;
import com.evrenor.deco_storage.block.blockbases.EmptyBarrelBlockBase;
import com.evrenor.deco_storage.block.blockbases.EmptyBasketBlockBase;
import com.evrenor.deco_storage.block.blockbases.EmptyCrateBlockBase;
import com.evrenor.deco_storage.block.blockbases.EmptyHangerBlockBase;
import com.evrenor.deco_storage.block.blockbases.EmptyTrayBlockBase;
import com.evrenor.deco_storage.block.blockbases.HangingBlockBase;
import com.evrenor.deco_storage.block.blockbases.StorageCrafterBlock;
import com.evrenor.deco_storage.block.blockbases.StorageExtractorBlock;
import com.evrenor.deco_storage.block.blockbases.TrayBlockBase;
import com.evrenor.deco_storage.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Has only static members, so any first access, including the call to register, runs the whole
 * initializer below; every registerBlock call has therefore already happened by the time
 * register's body executes.
 */
public class ModBlocks {
    /**
     * Deferred register for the "deco_storage" namespace that every block below is added to. It
     * must stay above the first registerBlock call because static fields initialize in textual
     * order; declared lower, it would still be null when registerBlock dereferences it.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("deco_storage");

    /**
     * Receives the handle of every block created through registerBlock, in declaration order.
     * Without the optional mods it ends with 161 entries, and blocks skipped by a null ternary are
     * never added. Like BLOCKS, it must stay above the first registerBlock call, or add() would
     * run on a null list.
     */
    public static final List<Supplier<? extends Block>> AXE_MINEABLE = new ArrayList<>();


    // storage machines
    public static final DeferredBlock<Block> STORAGE_CRAFTER = registerBlock("storage_crafter",
            () -> new StorageCrafterBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));

    /**
     * Uses the same properties as the storage crafter: wood sounds, strength 2.5 (one value sets
     * both break time and blast resistance) and noOcclusion, which stops the block from hiding the
     * faces of its neighbours. Every entry in this class repeats that same trio. The lambda is
     * only stored here, so StorageExtractorBlock is built when the block registry event fires, not
     * when the class loads.
     */
    public static final DeferredBlock<Block> STORAGE_EXTRACTOR = registerBlock("storage_extractor",
            () -> new StorageExtractorBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));


    // vanilla barrel base
    public static final DeferredBlock<Block> EMPTY_BARREL = registerBlock("empty_barrel",
            () -> new EmptyBarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));


    // vanilla barrels

    public static final DeferredBlock<Block> BARREL_WITH_HAY = registerBlock("barrel_with_hay",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:hay_block"));

    /**
     * Filled barrels pass a second constructor argument, a namespaced id such as
     * "minecraft:carrot". It is a bare string handed to BarrelBlockBase as is, so the compiler
     * does not check it.
     */
    public static final DeferredBlock<Block> BARREL_WITH_CARROTS = registerBlock("barrel_with_carrots",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:carrot"));

    /**
     * registerBlock uses "barrel_with_golden_carrots" for both the block and its item, so the pair
     * shares the id deco_storage:barrel_with_golden_carrots in their two registries.
     */
    public static final DeferredBlock<Block> BARREL_WITH_GOLDEN_CARROTS = registerBlock("barrel_with_golden_carrots",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:golden_carrot"));

    /**
     * The DeferredBlock kept in this field is a handle, not the block itself. Calling get() on it
     * is only valid once the block registry has been filled, which can happen only after register
     * has hooked BLOCKS to the bus.
     */
    public static final DeferredBlock<Block> BARREL_WITH_POTATOES = registerBlock("barrel_with_potatoes",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:potato"));

    /**
     * The string passed to registerBlock sets the id, not the field name. Renaming the field does
     * no harm, but changing the string changes the id that placed blocks and their items are saved
     * under.
     */
    public static final DeferredBlock<Block> BARREL_WITH_POISONOUS_POTATOES = registerBlock("barrel_with_poisonous_potatoes",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:poisonous_potato"));

    /**
     * The id "minecraft:apple" also appears on the apple basket and the apple crate. Each of those
     * is a separate block with its own registry name, and only the string is common to them.
     */
    public static final DeferredBlock<Block> BARREL_WITH_APPLES = registerBlock("barrel_with_apples",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:apple"));

    /**
     * Counting from the crafter at index 0, the extractor at 1, the empty barrel at 2 and the hay
     * barrel at 3, this golden apple barrel sits at index 9 of AXE_MINEABLE.
     */
    public static final DeferredBlock<Block> BARREL_WITH_GOLDEN_APPLES = registerBlock("barrel_with_golden_apples",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:golden_apple"));

    /**
     * The registry name is spelt "sweetberries" while the passed id is "minecraft:sweet_berries".
     * The two strings are independent, so neither needs to mirror the other.
     */
    public static final DeferredBlock<Block> BARREL_WITH_SWEETBERRIES = registerBlock("barrel_with_sweetberries",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:sweet_berries"));

    /**
     * Any model, blockstate or loot data for this block has to be keyed by
     * "barrel_with_glowberries" exactly as written in this call.
     */
    public static final DeferredBlock<Block> BARREL_WITH_GLOWBERRIES = registerBlock("barrel_with_glowberries",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:glow_berries"));

    /**
     * The block name is plural, "melons", while the id is "minecraft:melon". Only the registry
     * name reaches the block register; the id goes to the constructor alone.
     */
    public static final DeferredBlock<Block> BARREL_WITH_MELONS = registerBlock("barrel_with_melons",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:melon"));

    /**
     * Every filled barrel is a BarrelBlockBase built with identical properties, so the passed id
     * is the only constructor input that tells these barrels apart.
     */
    public static final DeferredBlock<Block> BARREL_WITH_PUMPKINS = registerBlock("barrel_with_pumpkins",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:pumpkin"));

    /**
     * Raw copper also gets a tray and a crate further down. All three register independently, so
     * removing one leaves the others and their items untouched.
     */
    public static final DeferredBlock<Block> BARREL_WITH_RAW_COPPER = registerBlock("barrel_with_raw_copper",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_copper"));

    /**
     * Each registerBlock call also appends to AXE_MINEABLE, so deleting a declaration here shifts
     * the index of every later entry in that list by one.
     */
    public static final DeferredBlock<Block> BARREL_WITH_RAW_IRON = registerBlock("barrel_with_raw_iron",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_iron"));

    /**
     * Strength 2.5 matches every other block in the class. Raising it for one variant would make
     * that variant alone slower to break and harder to blow up.
     */
    public static final DeferredBlock<Block> BARREL_WITH_RAW_GOLD = registerBlock("barrel_with_raw_gold",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_gold"));

    /**
     * The passed id "minecraft:cactus" names a vanilla block that also has an item form. The
     * constructor receives it the same way as pure item ids.
     */
    public static final DeferredBlock<Block> BARREL_WITH_CACTUSES = registerBlock("barrel_with_cactuses",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cactus"));

    /**
     * Registry names must stay unique across this whole class, because each name keys both a block
     * in BLOCKS and an item in ModItems.ITEMS. A second "barrel_with_sugarcane" would clash in
     * both.
     */
    public static final DeferredBlock<Block> BARREL_WITH_SUGARCANE = registerBlock("barrel_with_sugarcane",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:sugar_cane"));

    /**
     * The matching crate further down uses the same "minecraft:amethyst_shard" id and the same
     * name stem, "amethysts", which keeps barrel and crate names parallel.
     */
    public static final DeferredBlock<Block> BARREL_WITH_AMETHYSTS = registerBlock("barrel_with_amethysts",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:amethyst_shard"));

    /**
     * Class initialization runs this line once per game session. The register may call the lambda
     * inside it later, but the registerBlock call itself never repeats.
     */
    public static final DeferredBlock<Block> BARREL_WITH_COAL = registerBlock("barrel_with_coal",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:coal"));

    /**
     * noOcclusion matters for models that do not fill the whole cube, because it keeps the faces
     * of adjacent blocks from being culled behind this one.
     */
    public static final DeferredBlock<Block> BARREL_WITH_DIAMONDS = registerBlock("barrel_with_diamonds",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:diamond"));

    /**
     * Properties.of() starts from default settings on every call, so each block gets its own
     * Properties object, and changing one chain affects only that block.
     */
    public static final DeferredBlock<Block> BARREL_WITH_EMERALDS = registerBlock("barrel_with_emeralds",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:emerald"));

    /**
     * Uses "minecraft:quartz", the same id the quartz crate passes. A new filled barrel follows
     * this same pattern: a fresh registry name plus the id of its contents.
     */
    public static final DeferredBlock<Block> BARREL_WITH_QUARTZ = registerBlock("barrel_with_quartz",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:quartz"));

    /**
     * Position in this list affects only registration order and the AXE_MINEABLE index. The
     * grouping by family has no other effect on behaviour.
     */
    public static final DeferredBlock<Block> BARREL_WITH_CHARCOAL = registerBlock("barrel_with_charcoal",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:charcoal"));

    /**
     * Cod, salmon and tropical fish are declared here and again as hangers and baskets. Each
     * declaration is its own block with its own item.
     */
    public static final DeferredBlock<Block> BARREL_WITH_COD = registerBlock("barrel_with_cod",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cod"));

    /**
     * Same properties and base class as the cod barrel; only the registry name and
     * "minecraft:salmon" differ.
     */
    public static final DeferredBlock<Block> BARREL_WITH_SALMON = registerBlock("barrel_with_salmon",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:salmon"));

    /**
     * The name is used exactly as written, so the full id becomes
     * deco_storage:barrel_with_tropical_fish with no change to the string.
     */
    public static final DeferredBlock<Block> BARREL_WITH_TROPICAL_FISH = registerBlock("barrel_with_tropical_fish",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:tropical_fish"));

    /**
     * Declared in the barrel family, so it registers before its hanger, basket and crate
     * counterparts, which come later in the class.
     */
    public static final DeferredBlock<Block> BARREL_WITH_BEETROOTS = registerBlock("barrel_with_beetroots",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:beetroot"));

    /**
     * Brick variants pass block ids such as "minecraft:stone_bricks" to the same BarrelBlockBase
     * constructor used for food items. The constructor signature makes no distinction between
     * block ids and item ids.
     */
    public static final DeferredBlock<Block> BARREL_WITH_STONE_BRICKS = registerBlock("barrel_with_stone_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stone_bricks"));

    /**
     * The tray family registers "tray_with_bricks" with the same id, but the two blocks share no
     * state.
     */
    public static final DeferredBlock<Block> BARREL_WITH_BRICKS = registerBlock("barrel_with_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:bricks"));

    public static final DeferredBlock<Block> BARREL_WITH_DEEPSLATE_BRICKS = registerBlock("barrel_with_deepslate_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:deepslate_bricks"));

    public static final DeferredBlock<Block> BARREL_WITH_MUD_BRICKS = registerBlock("barrel_with_mud_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:mud_bricks"));

    public static final DeferredBlock<Block> BARREL_WITH_NETHER_BRICKS = registerBlock("barrel_with_nether_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:nether_bricks"));

    public static final DeferredBlock<Block> BARREL_WITH_RED_NETHER_BRICKS = registerBlock("barrel_with_red_nether_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:red_nether_bricks"));

    /**
     * Registry paths accept only lowercase letters, digits and the characters _ - . /, so new
     * names must keep the snake_case form used here. An uppercase letter would be rejected when
     * the id is built.
     */
    public static final DeferredBlock<Block> BARREL_WITH_POLISHED_BLACKSTONE_BRICKS = registerBlock("barrel_with_polished_blackstone_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:polished_blackstone_bricks"));

    /**
     * The name says "end_bricks" but the passed id is "minecraft:end_stone_bricks". The tray uses
     * the longer "tray_with_end_stone_bricks" form for the same id.
     */
    public static final DeferredBlock<Block> BARREL_WITH_END_BRICKS = registerBlock("barrel_with_end_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:end_stone_bricks"));

    /**
     * Tuff bricks appear only in barrel form. The tray family stops at the other brick types, and
     * the crate family has no brick variants at all.
     */
    public static final DeferredBlock<Block> BARREL_WITH_TUFF_BRICKS = registerBlock("barrel_with_tuff_bricks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:tuff_bricks"));

    public static final DeferredBlock<Block> BARREL_WITH_EGGS = registerBlock("barrel_with_eggs",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:egg"));

    /**
     * Stone, cobblestone, mossy cobblestone, andesite, granite and diorite form a run that the
     * tray and crate families repeat in the same order.
     */
    public static final DeferredBlock<Block> BARREL_WITH_STONE = registerBlock("barrel_with_stone",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stone"));

    public static final DeferredBlock<Block> BARREL_WITH_COBBLESTONE = registerBlock("barrel_with_cobblestone",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cobblestone"));

    public static final DeferredBlock<Block> BARREL_WITH_MOSSY_COBBLESTONE = registerBlock("barrel_with_mossy_cobblestone",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:mossy_cobblestone"));

    public static final DeferredBlock<Block> BARREL_WITH_ANDESITE = registerBlock("barrel_with_andesite",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:andesite"));

    public static final DeferredBlock<Block> BARREL_WITH_GRANITE = registerBlock("barrel_with_granite",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:granite"));

    public static final DeferredBlock<Block> BARREL_WITH_DIORITE = registerBlock("barrel_with_diorite",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:diorite"));

    /**
     * Iron and gold nuggets get barrel, tray and crate variants. The create mod adds copper, zinc
     * and brass nugget variants of the same three families at the end of the class.
     */
    public static final DeferredBlock<Block> BARREL_WITH_IRON_NUGGETS = registerBlock("barrel_with_iron_nuggets",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:iron_nugget"));

    /**
     * The nugget barrels come right before lapis lazuli and netherite scrap, and the crate list
     * keeps that same order.
     */
    public static final DeferredBlock<Block> BARREL_WITH_GOLD_NUGGETS = registerBlock("barrel_with_gold_nuggets",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:gold_nugget"));

    public static final DeferredBlock<Block> BARREL_WITH_LAPIS_LAZULI = registerBlock("barrel_with_lapis_lazuli",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:lapis_lazuli"));

    public static final DeferredBlock<Block> BARREL_WITH_NETHERITE_SCRAP = registerBlock("barrel_with_netherite_scrap",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:netherite_scrap"));

    public static final DeferredBlock<Block> BARREL_WITH_BONES = registerBlock("barrel_with_bones",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:bone"));

    /**
     * Bones, flint, sticks, slimeballs and clay balls are repeated as crates with the same ids and
     * the same registry name stems.
     */
    public static final DeferredBlock<Block> BARREL_WITH_FLINT = registerBlock("barrel_with_flint",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:flint"));

    public static final DeferredBlock<Block> BARREL_WITH_STICKS = registerBlock("barrel_with_sticks",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stick"));

    public static final DeferredBlock<Block> BARREL_WITH_SLIMEBALLS = registerBlock("barrel_with_slimeballs",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:slime_ball"));

    public static final DeferredBlock<Block> BARREL_WITH_CLAYBALLS = registerBlock("barrel_with_clayballs",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:clay_ball"));

    /**
     * The field is plural, BARREL_WITH_ENDER_PEARLS, but the registry name is
     * "barrel_with_ender_pearl". The singular string is the id that models, loot data and saved
     * worlds refer to, so it has to stay as written.
     */
    public static final DeferredBlock<Block> BARREL_WITH_ENDER_PEARLS = registerBlock("barrel_with_ender_pearl",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:ender_pearl"));

    /**
     * The ender eye barrel is the 53rd filled barrel, which puts it at index 55 of AXE_MINEABLE.
     */
    public static final DeferredBlock<Block> BARREL_WITH_ENDER_EYES = registerBlock("barrel_with_ender_eyes",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:ender_eye"));

    /**
     * The field BARREL_WITH_FIRE_BALLS registers "barrel_with_fireballs" and passes
     * "minecraft:fire_charge". All three spellings differ, and only the middle one becomes the
     * block's id.
     */
    public static final DeferredBlock<Block> BARREL_WITH_FIRE_BALLS = registerBlock("barrel_with_fireballs",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:fire_charge"));

    /**
     * Passes the block id "minecraft:redstone_block" rather than the dust id, while the block name
     * itself just says "redstone".
     */
    public static final DeferredBlock<Block> BARREL_WITH_REDSTONE = registerBlock("barrel_with_redstone",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:redstone_block"));

    /**
     * This is the last filled barrel. With the crafter at 0, the extractor at 1 and the empty
     * barrel at 2, the 56 filled barrels occupy AXE_MINEABLE indices 3 to 58, ending here.
     */
    public static final DeferredBlock<Block> BARREL_WITH_GLOWSTONE = registerBlock("barrel_with_glowstone",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:glowstone"));




    // vanilla tray base
    public static final DeferredBlock<Block> EMPTY_TRAY = registerBlock("empty_tray",
            () -> new EmptyTrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));


    // vanilla trays

    public static final DeferredBlock<Block> TRAY_WITH_COPPER_INGOTS = registerBlock("tray_with_copper_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:copper_ingot"));

    /**
     * Filled trays mirror the barrels: TrayBlockBase receives the same property chain plus an id
     * string, here "minecraft:iron_ingot", and registerBlock gives each tray a matching block
     * item.
     */
    public static final DeferredBlock<Block> TRAY_WITH_IRON_INGOTS = registerBlock("tray_with_iron_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:iron_ingot"));

    /**
     * Ingot trays cover copper, iron and gold here and netherite further down. Create adds zinc,
     * brass and andesite alloy trays under its own guard.
     */
    public static final DeferredBlock<Block> TRAY_WITH_GOLD_INGOTS = registerBlock("tray_with_gold_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:gold_ingot"));

    /**
     * The empty tray follows the last barrel at index 59, the copper ingot tray is 60, iron 61 and
     * gold 62, so this raw copper tray is at 63.
     */
    public static final DeferredBlock<Block> TRAY_WITH_RAW_COPPER = registerBlock("tray_with_raw_copper",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_copper"));

    public static final DeferredBlock<Block> TRAY_WITH_RAW_IRON = registerBlock("tray_with_raw_iron",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_iron"));

    /**
     * Raw copper, iron and gold appear in all three of barrel, tray and crate form, with identical
     * ids.
     */
    public static final DeferredBlock<Block> TRAY_WITH_RAW_GOLD = registerBlock("tray_with_raw_gold",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_gold"));

    public static final DeferredBlock<Block> TRAY_WITH_BRICKS = registerBlock("tray_with_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_STONE_BRICKS = registerBlock("tray_with_stone_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stone_bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_DEEPSLATE_BRICKS = registerBlock("tray_with_deepslate_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:deepslate_bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_MUD_BRICKS = registerBlock("tray_with_mud_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:mud_bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_NETHER_BRICKS = registerBlock("tray_with_nether_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:nether_bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_RED_NETHER_BRICKS = registerBlock("tray_with_red_nether_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:red_nether_bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_POLISHED_BLACKSTONE_BRICKS = registerBlock("tray_with_polished_blackstone_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:polished_blackstone_bricks"));

    /**
     * Unlike the barrel, this tray's registry name spells out "end_stone_bricks", matching its id.
     */
    public static final DeferredBlock<Block> TRAY_WITH_END_STONE_BRICKS = registerBlock("tray_with_end_stone_bricks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:end_stone_bricks"));

    public static final DeferredBlock<Block> TRAY_WITH_EGGS = registerBlock("tray_with_eggs",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:egg"));

    public static final DeferredBlock<Block> TRAY_WITH_STONE = registerBlock("tray_with_stone",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stone"));

    public static final DeferredBlock<Block> TRAY_WITH_COBBLESTONE = registerBlock("tray_with_cobblestone",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cobblestone"));

    public static final DeferredBlock<Block> TRAY_WITH_MOSSY_COBBLESTONE = registerBlock("tray_with_mossy_cobblestone",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:mossy_cobblestone"));

    public static final DeferredBlock<Block> TRAY_WITH_ANDESITE = registerBlock("tray_with_andesite",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:andesite"));

    public static final DeferredBlock<Block> TRAY_WITH_GRANITE = registerBlock("tray_with_granite",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:granite"));

    public static final DeferredBlock<Block> TRAY_WITH_DIORITE = registerBlock("tray_with_diorite",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:diorite"));

    public static final DeferredBlock<Block> TRAY_WITH_IRON_NUGGETS = registerBlock("tray_with_iron_nuggets",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:iron_nugget"));

    public static final DeferredBlock<Block> TRAY_WITH_GOLD_NUGGETS = registerBlock("tray_with_gold_nuggets",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:gold_nugget"));

    /**
     * Lapis lazuli, iron and gold nuggets and netherite scrap appear as barrel, tray and crate
     * alike.
     */
    public static final DeferredBlock<Block> TRAY_WITH_LAPIS_LAZULI = registerBlock("tray_with_lapis_lazuli",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:lapis_lazuli"));

    public static final DeferredBlock<Block> TRAY_WITH_NETHERITE_SCRAP = registerBlock("tray_with_netherite_scrap",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:netherite_scrap"));

    /**
     * Only the tray family has a netherite ingot variant; barrels and crates stop at netherite
     * scrap.
     */
    public static final DeferredBlock<Block> TRAY_WITH_NETHERITE_INGOTS = registerBlock("tray_with_netherite_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:netherite_ingot"));

    /**
     * The plank trays pass plank block ids, one per vanilla wood type, with oak declared last,
     * after warped.
     */
    public static final DeferredBlock<Block> TRAY_WITH_SPRUCE_PLANKS = registerBlock("tray_with_spruce_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:spruce_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_BIRCH_PLANKS = registerBlock("tray_with_birch_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:birch_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_JUNGLE_PLANKS = registerBlock("tray_with_jungle_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:jungle_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_ACACIA_PLANKS = registerBlock("tray_with_acacia_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:acacia_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_DARK_OAK_PLANKS = registerBlock("tray_with_dark_oak_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:dark_oak_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_MANGROVE_PLANKS = registerBlock("tray_with_mangrove_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:mangrove_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_CHERRY_PLANKS = registerBlock("tray_with_cherry_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cherry_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_BAMBOO_PLANKS = registerBlock("tray_with_bamboo_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:bamboo_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_CRIMSON_PLANKS = registerBlock("tray_with_crimson_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:crimson_planks"));

    public static final DeferredBlock<Block> TRAY_WITH_WARPED_PLANKS = registerBlock("tray_with_warped_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:warped_planks"));

    /**
     * This is the last tray. The 37 filled trays run from index 60 to 96 of AXE_MINEABLE, so the
     * hanger that follows is at 97.
     */
    public static final DeferredBlock<Block> TRAY_WITH_OAK_PLANKS = registerBlock("tray_with_oak_planks",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:oak_planks"));



    // vanilla hanger base
    public static final DeferredBlock<Block> HANGER = registerBlock("hanger",
            () -> new EmptyHangerBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));


    // vanilla hangers

    public static final DeferredBlock<Block> HANGING_BEETROOTS = registerBlock("hanging_beetroots",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:beetroot"));

    /**
     * Hanging variants use HangingBlockBase with the shared properties. The hanger at index 97 is
     * followed by beetroots at 98, so this carrot hanger is at 99.
     */
    public static final DeferredBlock<Block> HANGING_CARROTS = registerBlock("hanging_carrots",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:carrot"));

    public static final DeferredBlock<Block> HANGING_GOLDEN_CARROTS = registerBlock("hanging_golden_carrots",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:golden_carrot"));

    /**
     * Hangers are the only family whose registry names drop the "<family>_with_" pattern. They use
     * a "hanging_" prefix instead, and the empty one is just "hanger".
     */
    public static final DeferredBlock<Block> HANGING_COD = registerBlock("hanging_cod",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cod"));

    public static final DeferredBlock<Block> HANGING_SALMON = registerBlock("hanging_salmon",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:salmon"));

    public static final DeferredBlock<Block> HANGING_TROPICAL_FISH = registerBlock("hanging_tropical_fish",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:tropical_fish"));

    /**
     * Leather appears only as a hanger, not in any other family. It closes the seven hanging
     * variants at index 104.
     */
    public static final DeferredBlock<Block> HANGING_LEATHER = registerBlock("hanging_leather",
            () -> new HangingBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:leather"));



    // vanilla basket
    public static final DeferredBlock<Block> EMPTY_BASKET = registerBlock("empty_basket",
            () -> new EmptyBasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));


    // vanilla baskets

    public static final DeferredBlock<Block> BASKET_WITH_APPLES = registerBlock("basket_with_apples",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:apple"));

    /**
     * Filled baskets use BasketBlockBase. After the empty basket at index 105 and apples at 106,
     * this carrot basket is at 107.
     */
    public static final DeferredBlock<Block> BASKET_WITH_CARROTS = registerBlock("basket_with_carrots",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:carrot"));

    public static final DeferredBlock<Block> BASKET_WITH_GOLDEN_CARROTS = registerBlock("basket_with_golden_carrots",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:golden_carrot"));

    public static final DeferredBlock<Block> BASKET_WITH_POTATOES = registerBlock("basket_with_potatoes",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:potato"));

    public static final DeferredBlock<Block> BASKET_WITH_POISONOUS_POTATOES = registerBlock("basket_with_poisonous_potatoes",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:poisonous_potato"));

    /**
     * Beetroot, carrot and golden carrot are the only ids that appear in barrel, hanger, basket
     * and crate form alike.
     */
    public static final DeferredBlock<Block> BASKET_WITH_BEETROOTS = registerBlock("basket_with_beetroots",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:beetroot"));

    /**
     * Mushrooms appear only in basket form: this one passes "minecraft:brown_mushroom", and the
     * next passes "minecraft:red_mushroom".
     */
    public static final DeferredBlock<Block> BASKET_WITH_BROWN_MUSHROOMS = registerBlock("basket_with_brown_mushrooms",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:brown_mushroom"));

    public static final DeferredBlock<Block> BASKET_WITH_RED_MUSHROOMS = registerBlock("basket_with_red_mushrooms",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:red_mushroom"));

    /**
     * Cookies likewise exist only as a basket.
     */
    public static final DeferredBlock<Block> BASKET_WITH_COOKIES = registerBlock("basket_with_cookies",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cookie"));

    /**
     * The fish baskets reuse the same three ids as the fish hangers and fish barrels.
     */
    public static final DeferredBlock<Block> BASKET_WITH_COD = registerBlock("basket_with_cod",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cod"));

    public static final DeferredBlock<Block> BASKET_WITH_SALMON = registerBlock("basket_with_salmon",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:salmon"));

    /**
     * This is the last of the twelve filled baskets, at index 117; the empty crate takes 118.
     */
    public static final DeferredBlock<Block> BASKET_WITH_TROPICAL_FISH = registerBlock("basket_with_tropical_fish",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:tropical_fish"));



    // vanilla crate
    public static final DeferredBlock<Block> EMPTY_CRATE = registerBlock("empty_crate",
            () -> new EmptyCrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion()));

    // vanilla crates

    public static final DeferredBlock<Block> CRATE_WITH_APPLES = registerBlock("crate_with_apples",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:apple"));

    /**
     * Filled crates use CrateBlockBase. With the empty crate at 118 and apples at 119, this golden
     * apple crate is at 120.
     */
    public static final DeferredBlock<Block> CRATE_WITH_GOLDEN_APPLES = registerBlock("crate_with_golden_apples",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:golden_apple"));

    public static final DeferredBlock<Block> CRATE_WITH_CARROTS = registerBlock("crate_with_carrots",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:carrot"));

    public static final DeferredBlock<Block> CRATE_WITH_GOLDEN_CARROTS = registerBlock("crate_with_golden_carrots",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:golden_carrot"));

    public static final DeferredBlock<Block> CRATE_WITH_POTATOES = registerBlock("crate_with_potatoes",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:potato"));

    public static final DeferredBlock<Block> CRATE_WITH_POISONOUS_POTATOES = registerBlock("crate_with_poisonous_potatoes",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:poisonous_potato"));

    public static final DeferredBlock<Block> CRATE_WITH_BEETROOTS = registerBlock("crate_with_beetroots",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:beetroot"));

    public static final DeferredBlock<Block> CRATE_WITH_SWEETBERRIES = registerBlock("crate_with_sweetberries",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:sweet_berries"));

    public static final DeferredBlock<Block> CRATE_WITH_GLOWBERRIES = registerBlock("crate_with_glowberries",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:glow_berries"));

    public static final DeferredBlock<Block> CRATE_WITH_PUMPKINS = registerBlock("crate_with_pumpkins",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:pumpkin"));

    public static final DeferredBlock<Block> CRATE_WITH_MELONS = registerBlock("crate_with_melons",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:melon"));

    /**
     * Like the hay barrel, this crate passes the block id "minecraft:hay_block" rather than a crop
     * item id.
     */
    public static final DeferredBlock<Block> CRATE_WITH_HAY = registerBlock("crate_with_hay",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:hay_block"));

    public static final DeferredBlock<Block> CRATE_WITH_RAW_COPPER = registerBlock("crate_with_raw_copper",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_copper"));

    public static final DeferredBlock<Block> CRATE_WITH_RAW_IRON = registerBlock("crate_with_raw_iron",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_iron"));

    public static final DeferredBlock<Block> CRATE_WITH_RAW_GOLD = registerBlock("crate_with_raw_gold",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:raw_gold"));

    public static final DeferredBlock<Block> CRATE_WITH_COAL = registerBlock("crate_with_coal",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:coal"));

    public static final DeferredBlock<Block> CRATE_WITH_CHARCOAL = registerBlock("crate_with_charcoal",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:charcoal"));

    public static final DeferredBlock<Block> CRATE_WITH_DIAMONDS = registerBlock("crate_with_diamonds",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:diamond"));

    public static final DeferredBlock<Block> CRATE_WITH_EMERALDS = registerBlock("crate_with_emeralds",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:emerald"));

    public static final DeferredBlock<Block> CRATE_WITH_AMETHYSTS = registerBlock("crate_with_amethysts",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:amethyst_shard"));

    public static final DeferredBlock<Block> CRATE_WITH_QUARTZ = registerBlock("crate_with_quartz",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:quartz"));

    /**
     * The egg crate is the 22nd filled crate, counting from apples at 119, so it sits at index 140
     * of AXE_MINEABLE.
     */
    public static final DeferredBlock<Block> CRATE_WITH_EGGS = registerBlock("crate_with_eggs",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:egg"));

    public static final DeferredBlock<Block> CRATE_WITH_STONE = registerBlock("crate_with_stone",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stone"));

    public static final DeferredBlock<Block> CRATE_WITH_COBBLESTONE = registerBlock("crate_with_cobblestone",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:cobblestone"));

    public static final DeferredBlock<Block> CRATE_WITH_MOSSY_COBBLESTONE = registerBlock("crate_with_mossy_cobblestone",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:mossy_cobblestone"));

    public static final DeferredBlock<Block> CRATE_WITH_ANDESITE = registerBlock("crate_with_andesite",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:andesite"));

    public static final DeferredBlock<Block> CRATE_WITH_GRANITE = registerBlock("crate_with_granite",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:granite"));

    public static final DeferredBlock<Block> CRATE_WITH_DIORITE = registerBlock("crate_with_diorite",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:diorite"));

    public static final DeferredBlock<Block> CRATE_WITH_IRON_NUGGETS = registerBlock("crate_with_iron_nuggets",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:iron_nugget"));

    public static final DeferredBlock<Block> CRATE_WITH_GOLD_NUGGETS = registerBlock("crate_with_gold_nuggets",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:gold_nugget"));

    public static final DeferredBlock<Block> CRATE_WITH_LAPIS_LAZULI = registerBlock("crate_with_lapis_lazuli",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:lapis_lazuli"));

    public static final DeferredBlock<Block> CRATE_WITH_NETHERITE_SCRAP = registerBlock("crate_with_netherite_scrap",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:netherite_scrap"));

    public static final DeferredBlock<Block> CRATE_WITH_BONES = registerBlock("crate_with_bones",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:bone"));

    public static final DeferredBlock<Block> CRATE_WITH_FLINT = registerBlock("crate_with_flint",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:flint"));

    public static final DeferredBlock<Block> CRATE_WITH_STICKS = registerBlock("crate_with_sticks",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:stick"));

    public static final DeferredBlock<Block> CRATE_WITH_SLIMEBALLS = registerBlock("crate_with_slimeballs",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:slime_ball"));

    public static final DeferredBlock<Block> CRATE_WITH_CLAYBALLS = registerBlock("crate_with_clayballs",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:clay_ball"));

    /**
     * Follows the same singular naming as the barrel: the field says PEARLS, but the id is
     * "crate_with_ender_pearl".
     */
    public static final DeferredBlock<Block> CRATE_WITH_ENDER_PEARLS = registerBlock("crate_with_ender_pearl",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:ender_pearl"));

    public static final DeferredBlock<Block> CRATE_WITH_ENDER_EYES = registerBlock("crate_with_ender_eyes",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:ender_eye"));

    /**
     * Registers "crate_with_fireballs" and passes "minecraft:fire_charge", mirroring the barrel
     * with the same contents.
     */
    public static final DeferredBlock<Block> CRATE_WITH_FIRE_BALLS = registerBlock("crate_with_fireballs",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:fire_charge"));

    /**
     * Also passes "minecraft:redstone_block", as the redstone barrel does.
     */
    public static final DeferredBlock<Block> CRATE_WITH_REDSTONE = registerBlock("crate_with_redstone",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:redstone_block"));

    /**
     * This is the last vanilla entry. The 42 filled crates run from index 119 to 160, so
     * AXE_MINEABLE holds exactly 161 entries when neither optional mod is loaded.
     */
    public static final DeferredBlock<Block> CRATE_WITH_GLOWSTONE = registerBlock("crate_with_glowstone",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "minecraft:glowstone"));


    // farmers delight barrels
    public static final DeferredBlock<Block> BARREL_WITH_RICE = ModList.get().isLoaded("farmersdelight") ? registerBlock("barrel_with_rice",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:rice")) : null;

    /**
     * As with the rice barrel just above, the ternary decides at class initialization. When
     * ModList does not report "farmersdelight", registerBlock is never called, so no block, no
     * block item and no AXE_MINEABLE entry exist, and the field stays null. Code reading this
     * field has to check for null before calling get().
     */
    public static final DeferredBlock<Block> BARREL_WITH_TOMATOES = ModList.get().isLoaded("farmersdelight") ? registerBlock("barrel_with_tomatoes",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:tomato")) : null;

    /**
     * isLoaded is queried again for each field rather than once. All the answers come from the
     * same mod list, so the ten farmersdelight fields are either all registered or all null.
     */
    public static final DeferredBlock<Block> BARREL_WITH_CABBAGE = ModList.get().isLoaded("farmersdelight") ? registerBlock("barrel_with_cabbage",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:cabbage")) : null;

    /**
     * The passed id "farmersdelight:onion" belongs to another mod's namespace. Because of the
     * guard, the constructor only receives it when that mod is present.
     */
    public static final DeferredBlock<Block> BARREL_WITH_ONIONS = ModList.get().isLoaded("farmersdelight") ? registerBlock("barrel_with_onions",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:onion")) : null;


    // farmers delight basket
    public static final DeferredBlock<Block> BASKET_WITH_TOMATOES = ModList.get().isLoaded("farmersdelight") ? registerBlock("basket_with_tomatoes",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:tomato")) : null;

    /**
     * With farmersdelight loaded, its ten fields append after index 160: four barrels at 161 to
     * 164, two baskets at 165 and 166, then four crates.
     */
    public static final DeferredBlock<Block> BASKET_WITH_ONIONS = ModList.get().isLoaded("farmersdelight") ? registerBlock("basket_with_onions",
            () -> new BasketBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:onion")) : null;


    // farmers delight crate
    public static final DeferredBlock<Block> CRATE_WITH_RICE = ModList.get().isLoaded("farmersdelight") ? registerBlock("crate_with_rice",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:rice")) : null;

    /**
     * The fields are final, so the null branch holds for the rest of the run; nothing registers
     * these blocks once initialization has passed.
     */
    public static final DeferredBlock<Block> CRATE_WITH_TOMATOES = ModList.get().isLoaded("farmersdelight") ? registerBlock("crate_with_tomatoes",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:tomato")) : null;

    public static final DeferredBlock<Block> CRATE_WITH_CABBAGE = ModList.get().isLoaded("farmersdelight") ? registerBlock("crate_with_cabbage",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:cabbage")) : null;

    /**
     * This is the last farmersdelight entry, at index 170 when that mod is present.
     */
    public static final DeferredBlock<Block> CRATE_WITH_ONIONS = ModList.get().isLoaded("farmersdelight") ? registerBlock("crate_with_onions",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "farmersdelight:onion")) : null;


    // create storage block barrels
    public static final DeferredBlock<Block> BARREL_WITH_RAW_ZINC = ModList.get().isLoaded("create") ? registerBlock("barrel_with_raw_zinc",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:raw_zinc_block")) : null;


    // create stacked item trays
    public static final DeferredBlock<Block> TRAY_WITH_ZINC_INGOTS = ModList.get().isLoaded("create") ? registerBlock("tray_with_zinc_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:zinc_ingot")) : null;

    /**
     * The create-dependent entries use the same guard with the "create" mod id. They are null when
     * that mod is absent, independently of the farmersdelight guard.
     */
    public static final DeferredBlock<Block> TRAY_WITH_BRASS_INGOTS = ModList.get().isLoaded("create") ? registerBlock("tray_with_brass_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:brass_ingot")) : null;

    /**
     * Named "andesite_ingots" but passes "create:andesite_alloy"; only the registry string
     * "tray_with_andesite_ingots" becomes the id.
     */
    public static final DeferredBlock<Block> TRAY_WITH_ANDESITE_INGOTS = ModList.get().isLoaded("create") ? registerBlock("tray_with_andesite_ingots",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:andesite_alloy")) : null;


    // create nugget barrels
    public static final DeferredBlock<Block> BARREL_WITH_COPPER_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("barrel_with_copper_nuggets",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:copper_nugget")) : null;

    /**
     * The create nugget barrels reuse BarrelBlockBase, so a create id string goes through the same
     * constructor as the vanilla ones.
     */
    public static final DeferredBlock<Block> BARREL_WITH_ZINC_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("barrel_with_zinc_nuggets",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:zinc_nugget")) : null;

    public static final DeferredBlock<Block> BARREL_WITH_BRASS_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("barrel_with_brass_nuggets",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:brass_nugget")) : null;

    /**
     * Rose quartz gets a barrel and a crate but no tray.
     */
    public static final DeferredBlock<Block> BARREL_WITH_ROSE_QUARTZ = ModList.get().isLoaded("create") ? registerBlock("barrel_with_rose_quartz",
            () -> new BarrelBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:rose_quartz")) : null;


    // create nugget crate
    public static final DeferredBlock<Block> CRATE_WITH_COPPER_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("crate_with_copper_nuggets",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:copper_nugget")) : null;

    public static final DeferredBlock<Block> CRATE_WITH_ZINC_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("crate_with_zinc_nuggets",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:zinc_nugget")) : null;

    /**
     * Copper, zinc and brass nuggets are registered in barrel, crate and tray form, each under its
     * own create guard.
     */
    public static final DeferredBlock<Block> CRATE_WITH_BRASS_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("crate_with_brass_nuggets",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:brass_nugget")) : null;

    public static final DeferredBlock<Block> CRATE_WITH_ROSE_QUARTZ = ModList.get().isLoaded("create") ? registerBlock("crate_with_rose_quartz",
            () -> new CrateBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:rose_quartz")) : null;


    // create nugget trays
    public static final DeferredBlock<Block> TRAY_WITH_COPPER_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("tray_with_copper_nuggets",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:copper_nugget")) : null;

    /**
     * A zinc ingot tray is also declared in the ingot run above, so zinc has two tray variants
     * with different ids.
     */
    public static final DeferredBlock<Block> TRAY_WITH_ZINC_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("tray_with_zinc_nuggets",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:zinc_nugget")) : null;

    /**
     * This is the last declaration. With both optional mods loaded, the fifteen create entries
     * follow index 170 and AXE_MINEABLE ends with 186 entries; with only create loaded it ends
     * with 176.
     */
    public static final DeferredBlock<Block> TRAY_WITH_BRASS_NUGGETS = ModList.get().isLoaded("create") ? registerBlock("tray_with_brass_nuggets",
            () -> new TrayBlockBase(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f).noOcclusion(),
                    "create:brass_nugget")) : null;



    /**
     * Creates the block handle, a same-named block item and the AXE_MINEABLE entry in one step, so
     * every block registered through it always has all three. T is inferred from the target field,
     * which here is always Block, so callers receive DeferredBlock<Block> even when the supplier
     * builds a subclass.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // Only records the supplier under name; the register builds the block later. A name
        // already used in BLOCKS would clash here.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // Passes the handle rather than a block, because the block does not exist yet;
        // registerBlockItem resolves it lazily.
        registerBlockItem(name, toReturn);
        // Added before returning, so the list order follows the field declaration order exactly.
        AXE_MINEABLE.add(toReturn);
        return toReturn;
    }

    /**
     * Registers the item under the same name as the block, so both ids match.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // block.get() runs inside the supplier, so it is evaluated only when the item registry is
        // filled, which the game does after blocks are registered. Calling get() outside the
        // lambda would fail during class initialization. The item handle returned by register is
        // discarded, so this class keeps no reference to any block item.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be called with the mod event bus during mod construction, before registry events fire.
     * Calling it first triggers this class's initializer, so every block above is already queued.
     */
    public static void register(IEventBus eventBus) {
        // Attaches only BLOCKS. The block items queued in ModItems.ITEMS appear only if that
        // register is attached to the bus as well.
        BLOCKS.register(eventBus);
    }
}
