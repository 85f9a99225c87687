/*
 * Builds and registers one creative-inventory tab that lists the mod's decorative storage blocks.
 * A deferred register for the creative tab registry holds the tab. The tab's builder sets a lazily
 * built icon, a translated title, and a display-items callback that pushes blocks into the tab in
 * a fixed, hand-written order. The blocks come from ModBlocks, and this class only reads those
 * fields and calls get() on them. Optional blocks are guarded by null checks and appended after
 * all the fixed groups. Nothing is registered until register hands the deferred register to an
 * event bus.
 */
package com.evrenor.deco_storage;

import com.evrenor.deco_storage.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, so the deferred register and the tab supplier exist once and are
 * created when the class is first loaded. The tab object itself is built later, when the deferred
 * register runs its factory.
 */
public class ModCreativeTabs {

    /**
     * Collects creative tab entries under the literal namespace "deco_storage", so the single
     * entry below is registered with the id deco_storage:mod_tab. Registering more tabs means
     * adding further register calls on this same object before register(IEventBus) has run.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "deco_storage");

    /**
     * The factory lambda is not run here; the deferred register calls it during registry setup,
     * and the returned supplier yields the built tab only after that. The icon and display items
     * are a supplier and a callback, so ModBlocks values are read later still, when the icon is
     * drawn or the contents are built. The title is a translatable component, so the language file
     * needs the key "creativetab.deco_storage.mod_tab" or the raw key is shown as the tab name.
     */
    public static final Supplier<CreativeModeTab> MOD_TAB = CREATIVE_MODE_TABS.register("mod_tab", () ->
            CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.BARREL_WITH_HAY))
                    .title(Component.translatable("creativetab.deco_storage.mod_tab"))
                    .displayItems((display, output) -> {
                        // Special
                        output.accept(ModBlocks.STORAGE_CRAFTER.get());
                        // The order of accept calls is the order the items appear in the tab. The
                        // two special blocks come first, then each family begins with its empty
                        // variant and continues with the filled ones, so moving a line moves that
                        // item's slot.
                        output.accept(ModBlocks.STORAGE_EXTRACTOR.get());
                        // Barrel
                        output.accept(ModBlocks.EMPTY_BARREL.get());
                        // Each unconditional entry calls get() directly, so every field in these
                        // fixed groups must be non-null by the time the tab's contents are built.
                        // A null field here would throw a NullPointerException inside the callback
                        // instead of being skipped like the optional entries at the end.
                        output.accept(ModBlocks.BARREL_WITH_HAY.get());
                        // Output.accept takes an item-like value, so each block is shown through
                        // its item form. A block added to this list needs a matching item for a
                        // usable stack to appear in the tab.
                        output.accept(ModBlocks.BARREL_WITH_CARROTS.get());
                        output.accept(ModBlocks.BARREL_WITH_GOLDEN_CARROTS.get());
                        output.accept(ModBlocks.BARREL_WITH_POTATOES.get());
                        output.accept(ModBlocks.BARREL_WITH_POISONOUS_POTATOES.get());
                        output.accept(ModBlocks.BARREL_WITH_BEETROOTS.get());
                        output.accept(ModBlocks.BARREL_WITH_APPLES.get());
                        output.accept(ModBlocks.BARREL_WITH_GOLDEN_APPLES.get());
                        output.accept(ModBlocks.BARREL_WITH_SWEETBERRIES.get());
                        output.accept(ModBlocks.BARREL_WITH_GLOWBERRIES.get());
                        output.accept(ModBlocks.BARREL_WITH_MELONS.get());
                        output.accept(ModBlocks.BARREL_WITH_PUMPKINS.get());
                        output.accept(ModBlocks.BARREL_WITH_RAW_COPPER.get());
                        output.accept(ModBlocks.BARREL_WITH_RAW_IRON.get());
                        output.accept(ModBlocks.BARREL_WITH_RAW_GOLD.get());
                        output.accept(ModBlocks.BARREL_WITH_CACTUSES.get());
                        output.accept(ModBlocks.BARREL_WITH_SUGARCANE.get());
                        output.accept(ModBlocks.BARREL_WITH_AMETHYSTS.get());
                        output.accept(ModBlocks.BARREL_WITH_COAL.get());
                        output.accept(ModBlocks.BARREL_WITH_DIAMONDS.get());
                        output.accept(ModBlocks.BARREL_WITH_EMERALDS.get());
                        output.accept(ModBlocks.BARREL_WITH_QUARTZ.get());
                        output.accept(ModBlocks.BARREL_WITH_CHARCOAL.get());
                        output.accept(ModBlocks.BARREL_WITH_COD.get());
                        output.accept(ModBlocks.BARREL_WITH_SALMON.get());
                        output.accept(ModBlocks.BARREL_WITH_TROPICAL_FISH.get());
                        output.accept(ModBlocks.BARREL_WITH_STONE_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_DEEPSLATE_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_MUD_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_NETHER_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_RED_NETHER_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_POLISHED_BLACKSTONE_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_END_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_TUFF_BRICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_EGGS.get());
                        output.accept(ModBlocks.BARREL_WITH_STONE.get());
                        output.accept(ModBlocks.BARREL_WITH_COBBLESTONE.get());
                        output.accept(ModBlocks.BARREL_WITH_MOSSY_COBBLESTONE.get());
                        output.accept(ModBlocks.BARREL_WITH_ANDESITE.get());
                        output.accept(ModBlocks.BARREL_WITH_GRANITE.get());
                        output.accept(ModBlocks.BARREL_WITH_DIORITE.get());
                        output.accept(ModBlocks.BARREL_WITH_IRON_NUGGETS.get());
                        output.accept(ModBlocks.BARREL_WITH_GOLD_NUGGETS.get());
                        output.accept(ModBlocks.BARREL_WITH_LAPIS_LAZULI.get());
                        output.accept(ModBlocks.BARREL_WITH_NETHERITE_SCRAP.get());
                        output.accept(ModBlocks.BARREL_WITH_BONES.get());
                        output.accept(ModBlocks.BARREL_WITH_FLINT.get());
                        output.accept(ModBlocks.BARREL_WITH_STICKS.get());
                        output.accept(ModBlocks.BARREL_WITH_SLIMEBALLS.get());
                        output.accept(ModBlocks.BARREL_WITH_CLAYBALLS.get());
                        output.accept(ModBlocks.BARREL_WITH_ENDER_PEARLS.get());
                        output.accept(ModBlocks.BARREL_WITH_ENDER_EYES.get());
                        output.accept(ModBlocks.BARREL_WITH_FIRE_BALLS.get());
                        output.accept(ModBlocks.BARREL_WITH_REDSTONE.get());
                        output.accept(ModBlocks.BARREL_WITH_GLOWSTONE.get());
                        // Tray
                        output.accept(ModBlocks.EMPTY_TRAY.get());
                        // The tray family follows the same empty-first pattern, with 37 filled
                        // variants after the empty tray, ending in a run of eleven plank types.
                        // Nothing in this callback sorts, filters or derives the list, so a new
                        // tray variant appears only once a line for it is written here at the
                        // wanted position.
                        output.accept(ModBlocks.TRAY_WITH_COPPER_INGOTS.get());
                        output.accept(ModBlocks.TRAY_WITH_IRON_INGOTS.get());
                        output.accept(ModBlocks.TRAY_WITH_GOLD_INGOTS.get());
                        output.accept(ModBlocks.TRAY_WITH_NETHERITE_INGOTS.get());
                        output.accept(ModBlocks.TRAY_WITH_RAW_COPPER.get());
                        output.accept(ModBlocks.TRAY_WITH_RAW_IRON.get());
                        output.accept(ModBlocks.TRAY_WITH_RAW_GOLD.get());
                        output.accept(ModBlocks.TRAY_WITH_STONE_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_DEEPSLATE_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_MUD_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_NETHER_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_RED_NETHER_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_POLISHED_BLACKSTONE_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_END_STONE_BRICKS.get());
                        output.accept(ModBlocks.TRAY_WITH_EGGS.get());
                        output.accept(ModBlocks.TRAY_WITH_STONE.get());
                        output.accept(ModBlocks.TRAY_WITH_COBBLESTONE.get());
                        output.accept(ModBlocks.TRAY_WITH_MOSSY_COBBLESTONE.get());
                        output.accept(ModBlocks.TRAY_WITH_ANDESITE.get());
                        output.accept(ModBlocks.TRAY_WITH_GRANITE.get());
                        output.accept(ModBlocks.TRAY_WITH_DIORITE.get());
                        output.accept(ModBlocks.TRAY_WITH_IRON_NUGGETS.get());
                        output.accept(ModBlocks.TRAY_WITH_GOLD_NUGGETS.get());
                        output.accept(ModBlocks.TRAY_WITH_LAPIS_LAZULI.get());
                        output.accept(ModBlocks.TRAY_WITH_NETHERITE_SCRAP.get());
                        output.accept(ModBlocks.TRAY_WITH_ACACIA_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_BIRCH_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_BAMBOO_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_CHERRY_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_CRIMSON_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_DARK_OAK_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_JUNGLE_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_MANGROVE_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_OAK_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_SPRUCE_PLANKS.get());
                        output.accept(ModBlocks.TRAY_WITH_WARPED_PLANKS.get());
                        // Hanger
                        output.accept(ModBlocks.HANGER.get());
                        // The bare hanger is listed first, and its seven filled variants follow.
                        // This mirrors the empty-first layout of the other groups even though the
                        // base block is not named empty.
                        output.accept(ModBlocks.HANGING_BEETROOTS.get());
                        output.accept(ModBlocks.HANGING_CARROTS.get());
                        output.accept(ModBlocks.HANGING_GOLDEN_CARROTS.get());
                        output.accept(ModBlocks.HANGING_COD.get());
                        output.accept(ModBlocks.HANGING_SALMON.get());
                        output.accept(ModBlocks.HANGING_TROPICAL_FISH.get());
                        output.accept(ModBlocks.HANGING_LEATHER.get());
                        // Basket
                        output.accept(ModBlocks.EMPTY_BASKET.get());
                        // Twelve filled baskets follow the empty basket. Several share contents
                        // with the barrel and crate groups, and each is a separate block field, so
                        // each needs its own line.
                        output.accept(ModBlocks.BASKET_WITH_APPLES.get());
                        output.accept(ModBlocks.BASKET_WITH_CARROTS.get());
                        output.accept(ModBlocks.BASKET_WITH_GOLDEN_CARROTS.get());
                        output.accept(ModBlocks.BASKET_WITH_POTATOES.get());
                        output.accept(ModBlocks.BASKET_WITH_POISONOUS_POTATOES.get());
                        output.accept(ModBlocks.BASKET_WITH_BEETROOTS.get());
                        output.accept(ModBlocks.BASKET_WITH_BROWN_MUSHROOMS.get());
                        output.accept(ModBlocks.BASKET_WITH_RED_MUSHROOMS.get());
                        output.accept(ModBlocks.BASKET_WITH_COOKIES.get());
                        output.accept(ModBlocks.BASKET_WITH_COD.get());
                        output.accept(ModBlocks.BASKET_WITH_SALMON.get());
                        output.accept(ModBlocks.BASKET_WITH_TROPICAL_FISH.get());
                        // Crate
                        output.accept(ModBlocks.EMPTY_CRATE.get());
                        // The crate group is the longest fixed group, with 42 filled crates after
                        // the empty one. It is also the last fixed group, so everything added
                        // after it in this callback appears after the final crate entry.
                        output.accept(ModBlocks.CRATE_WITH_APPLES.get());
                        output.accept(ModBlocks.CRATE_WITH_GOLDEN_APPLES.get());
                        output.accept(ModBlocks.CRATE_WITH_CARROTS.get());
                        output.accept(ModBlocks.CRATE_WITH_GOLDEN_CARROTS.get());
                        output.accept(ModBlocks.CRATE_WITH_POTATOES.get());
                        output.accept(ModBlocks.CRATE_WITH_POISONOUS_POTATOES.get());
                        output.accept(ModBlocks.CRATE_WITH_BEETROOTS.get());
                        output.accept(ModBlocks.CRATE_WITH_SWEETBERRIES.get());
                        output.accept(ModBlocks.CRATE_WITH_GLOWBERRIES.get());
                        output.accept(ModBlocks.CRATE_WITH_MELONS.get());
                        output.accept(ModBlocks.CRATE_WITH_PUMPKINS.get());
                        output.accept(ModBlocks.CRATE_WITH_HAY.get());
                        output.accept(ModBlocks.CRATE_WITH_RAW_COPPER.get());
                        output.accept(ModBlocks.CRATE_WITH_RAW_IRON.get());
                        output.accept(ModBlocks.CRATE_WITH_RAW_GOLD.get());
                        output.accept(ModBlocks.CRATE_WITH_COAL.get());
                        output.accept(ModBlocks.CRATE_WITH_CHARCOAL.get());
                        output.accept(ModBlocks.CRATE_WITH_DIAMONDS.get());
                        output.accept(ModBlocks.CRATE_WITH_EMERALDS.get());
                        output.accept(ModBlocks.CRATE_WITH_AMETHYSTS.get());
                        output.accept(ModBlocks.CRATE_WITH_QUARTZ.get());
                        output.accept(ModBlocks.CRATE_WITH_EGGS.get());
                        output.accept(ModBlocks.CRATE_WITH_STONE.get());
                        output.accept(ModBlocks.CRATE_WITH_COBBLESTONE.get());
                        output.accept(ModBlocks.CRATE_WITH_MOSSY_COBBLESTONE.get());
                        output.accept(ModBlocks.CRATE_WITH_ANDESITE.get());
                        output.accept(ModBlocks.CRATE_WITH_GRANITE.get());
                        output.accept(ModBlocks.CRATE_WITH_DIORITE.get());
                        output.accept(ModBlocks.CRATE_WITH_IRON_NUGGETS.get());
                        output.accept(ModBlocks.CRATE_WITH_GOLD_NUGGETS.get());
                        output.accept(ModBlocks.CRATE_WITH_LAPIS_LAZULI.get());
                        output.accept(ModBlocks.CRATE_WITH_NETHERITE_SCRAP.get());
                        output.accept(ModBlocks.CRATE_WITH_BONES.get());
                        output.accept(ModBlocks.CRATE_WITH_FLINT.get());
                        output.accept(ModBlocks.CRATE_WITH_STICKS.get());
                        output.accept(ModBlocks.CRATE_WITH_SLIMEBALLS.get());
                        output.accept(ModBlocks.CRATE_WITH_CLAYBALLS.get());
                        output.accept(ModBlocks.CRATE_WITH_ENDER_PEARLS.get());
                        output.accept(ModBlocks.CRATE_WITH_ENDER_EYES.get());
                        output.accept(ModBlocks.CRATE_WITH_FIRE_BALLS.get());
                        output.accept(ModBlocks.CRATE_WITH_REDSTONE.get());
                        output.accept(ModBlocks.CRATE_WITH_GLOWSTONE.get());

                        // Optional blocks, null when not registered
                        if (ModBlocks.BARREL_WITH_RICE != null) output.accept(ModBlocks.BARREL_WITH_RICE.get());
                        // These checks sit after the whole crate group, so an optional barrel,
                        // such as the one holding rice, lands near the end of the tab after every
                        // crate, not beside the other barrels. To keep optional items within their
                        // family, the guarded lines would have to be moved into that family's run.
                        if (ModBlocks.BARREL_WITH_TOMATOES != null) output.accept(ModBlocks.BARREL_WITH_TOMATOES.get());
                        if (ModBlocks.BARREL_WITH_CABBAGE != null) output.accept(ModBlocks.BARREL_WITH_CABBAGE.get());
                        if (ModBlocks.BARREL_WITH_ONIONS != null) output.accept(ModBlocks.BARREL_WITH_ONIONS.get());

                        // Each guard is independent, so any subset of these blocks may be present.
                        // A missing block leaves no gap, and present ones keep the relative order
                        // written here.
                        if (ModBlocks.BASKET_WITH_TOMATOES != null) output.accept(ModBlocks.BASKET_WITH_TOMATOES.get());
                        if (ModBlocks.BASKET_WITH_ONIONS != null) output.accept(ModBlocks.BASKET_WITH_ONIONS.get());

                        // The first optional set is laid out as barrels, then baskets, then
                        // crates. With all four crate fields set, the tab gains four more entries
                        // after the two optional baskets.
                        if (ModBlocks.CRATE_WITH_RICE != null) output.accept(ModBlocks.CRATE_WITH_RICE.get());
                        if (ModBlocks.CRATE_WITH_TOMATOES != null) output.accept(ModBlocks.CRATE_WITH_TOMATOES.get());
                        if (ModBlocks.CRATE_WITH_CABBAGE != null) output.accept(ModBlocks.CRATE_WITH_CABBAGE.get());
                        if (ModBlocks.CRATE_WITH_ONIONS != null) output.accept(ModBlocks.CRATE_WITH_ONIONS.get());

                        // A second optional set starts here and repeats the barrel, tray and crate
                        // pattern. Its barrels therefore appear after the first set's crates,
                        // giving a tab tail of first-set barrels, baskets and crates, then
                        // second-set barrels, trays and crates.
                        if (ModBlocks.BARREL_WITH_RAW_ZINC != null) output.accept(ModBlocks.BARREL_WITH_RAW_ZINC.get());
                        if (ModBlocks.BARREL_WITH_COPPER_NUGGETS != null) output.accept(ModBlocks.BARREL_WITH_COPPER_NUGGETS.get());
                        if (ModBlocks.BARREL_WITH_ZINC_NUGGETS != null) output.accept(ModBlocks.BARREL_WITH_ZINC_NUGGETS.get());
                        if (ModBlocks.BARREL_WITH_BRASS_NUGGETS != null) output.accept(ModBlocks.BARREL_WITH_BRASS_NUGGETS.get());
                        if (ModBlocks.BARREL_WITH_ROSE_QUARTZ != null) output.accept(ModBlocks.BARREL_WITH_ROSE_QUARTZ.get());

                        // The optional trays cover ingots and nuggets. They come after the
                        // optional barrels above and before the optional crates below, not next to
                        // the fixed tray group earlier in the list.
                        if (ModBlocks.TRAY_WITH_ZINC_INGOTS != null) output.accept(ModBlocks.TRAY_WITH_ZINC_INGOTS.get());
                        if (ModBlocks.TRAY_WITH_BRASS_INGOTS != null) output.accept(ModBlocks.TRAY_WITH_BRASS_INGOTS.get());
                        if (ModBlocks.TRAY_WITH_ANDESITE_INGOTS != null) output.accept(ModBlocks.TRAY_WITH_ANDESITE_INGOTS.get());
                        if (ModBlocks.TRAY_WITH_COPPER_NUGGETS != null) output.accept(ModBlocks.TRAY_WITH_COPPER_NUGGETS.get());
                        if (ModBlocks.TRAY_WITH_ZINC_NUGGETS != null) output.accept(ModBlocks.TRAY_WITH_ZINC_NUGGETS.get());
                        if (ModBlocks.TRAY_WITH_BRASS_NUGGETS != null) output.accept(ModBlocks.TRAY_WITH_BRASS_NUGGETS.get());

                        // Optional crates close the tab, so the last present item decides the
                        // final slot. With all four fields set, the one holding rose quartz is
                        // last; if it is null, the last present crate before it takes that place.
                        if (ModBlocks.CRATE_WITH_COPPER_NUGGETS != null) output.accept(ModBlocks.CRATE_WITH_COPPER_NUGGETS.get());
                        if (ModBlocks.CRATE_WITH_BRASS_NUGGETS != null) output.accept(ModBlocks.CRATE_WITH_BRASS_NUGGETS.get());
                        if (ModBlocks.CRATE_WITH_ZINC_NUGGETS != null) output.accept(ModBlocks.CRATE_WITH_ZINC_NUGGETS.get());
                        if (ModBlocks.CRATE_WITH_ROSE_QUARTZ != null) output.accept(ModBlocks.CRATE_WITH_ROSE_QUARTZ.get());
                    })
                    .build()
    );

    /**
     * Entry point for wiring this class into the mod's startup. The caller supplies the bus that
     * the deferred register listens on, and until this has been called the tab factory above is
     * never invoked.
     */
    public static void register(IEventBus eventBus) {
        // Hands the deferred register to the bus so it can take part in registry setup. Until that
        // registration has run, the MOD_TAB supplier has no tab to return.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
