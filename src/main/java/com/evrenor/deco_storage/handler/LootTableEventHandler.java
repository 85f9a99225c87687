/*
 * Listens for loot table loads and, for ten known block loot tables in the deco_storage namespace,
 * removes the pool named "main" when the matching block holder reference is null. onLootTableLoad
 * hands the loaded table's id to removeIfBlockNotPresent once per known table, together with that
 * table's expected path and block holder. The helper builds the full id, compares it and checks
 * the holder. Tables outside this list pass through unchanged.
 */
package com.evrenor.deco_storage.handler;

import com.evrenor.deco_storage.block.ModBlocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.registries.DeferredBlock;

public class LootTableEventHandler {

    /**
     * Every check runs against the same id, and the expected paths are all different, so at most
     * one call can match and a table loses its pool at most once.
     */
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();

        // Список подпутей к таблицам известного loot_table,
        // которые мы только разрешаем, если блок зарегистрирован.
        removeIfBlockNotPresent(event, name, "blocks/barrel_with_rice", ModBlocks.BARREL_WITH_RICE);
        removeIfBlockNotPresent(event, name, "blocks/barrel_with_tomatoes", ModBlocks.BARREL_WITH_TOMATOES);
        removeIfBlockNotPresent(event, name, "blocks/barrel_with_cabbage", ModBlocks.BARREL_WITH_CABBAGE);
        removeIfBlockNotPresent(event, name, "blocks/barrel_with_onions", ModBlocks.BARREL_WITH_ONIONS);

        removeIfBlockNotPresent(event, name, "blocks/basket_with_tomatoes", ModBlocks.BASKET_WITH_TOMATOES);
        removeIfBlockNotPresent(event, name, "blocks/basket_with_onions", ModBlocks.BASKET_WITH_ONIONS);

        removeIfBlockNotPresent(event, name, "blocks/crate_with_rice", ModBlocks.CRATE_WITH_RICE);
        removeIfBlockNotPresent(event, name, "blocks/crate_with_tomatoes", ModBlocks.CRATE_WITH_TOMATOES);
        removeIfBlockNotPresent(event, name, "blocks/crate_with_cabbage", ModBlocks.CRATE_WITH_CABBAGE);
        removeIfBlockNotPresent(event, name, "blocks/crate_with_onions", ModBlocks.CRATE_WITH_ONIONS);
    }

    private static void removeIfBlockNotPresent(LootTableLoadEvent event,
                                                ResourceLocation lootId,
                                                String expectedPath,
                                                DeferredBlock<Block> blockHolder) {
        // Если lootId совпадает с expectedPath, но блок не зарегистрирован (null),
        // то удаляем пул "main"
        if (lootId.equals(ResourceLocation.fromNamespaceAndPath("deco_storage", expectedPath))
                && blockHolder == null) {
            // Only the pool named "main" is dropped; any other pools in the table stay.
            event.getTable().removePool("main");
        }
    }
}
