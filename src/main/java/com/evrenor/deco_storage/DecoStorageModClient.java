package com.evrenor.deco_storage;

import com.evrenor.deco_storage.screen.ModMenuTypes;
import com.evrenor.deco_storage.screen.StorageCrafterScreen;
import com.evrenor.deco_storage.screen.StorageExtractorScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client entry point. It pairs each menu type with its screen so the crafter and
 * extractor menus can open.
 */
@Mod(value = "deco_storage", dist = Dist.CLIENT)
public class DecoStorageModClient {
	public DecoStorageModClient(IEventBus modEventBus) {
		modEventBus.addListener(DecoStorageModClient::registerScreens);
	}

	private static void registerScreens(RegisterMenuScreensEvent event) {
		event.register(ModMenuTypes.STORAGE_CRAFTER_GUI.get(), StorageCrafterScreen::new);
		event.register(ModMenuTypes.STORAGE_EXTRACTOR_GUI.get(), StorageExtractorScreen::new);
	}
}
