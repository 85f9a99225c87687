/*
 * Main entry point of the mod. Its constructor attaches every deferred register to the mod event
 * bus, registers the common config and adds the listeners that no other class registers.
 */
package com.evrenor.deco_storage;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.block.entities.ModBlockEntities;
import com.evrenor.deco_storage.datagen.ModBlockTagsProvider;
import com.evrenor.deco_storage.handler.LootTableEventHandler;
import com.evrenor.deco_storage.item.ModItems;
import com.evrenor.deco_storage.recipe.MyRecipeSerializers;
import com.evrenor.deco_storage.recipe.MyRecipeTypes;
import com.evrenor.deco_storage.screen.ModMenuTypes;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod("deco_storage")
public class DecoStorageMod {
    public DecoStorageMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        MyRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
        MyRecipeTypes.RECIPE_TYPES.register(modEventBus);

        modEventBus.addListener(ModBlockEntities::registerCapabilities);
        modEventBus.addListener(DecoStorageMod::gatherData);
        NeoForge.EVENT_BUS.addListener(LootTableEventHandler::onLootTableLoad);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Adds the block tags provider to a data run.
     */
    private static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new ModBlockTagsProvider(
                generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }
}
