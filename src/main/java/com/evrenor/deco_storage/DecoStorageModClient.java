package com.evrenor.deco_storage;

import com.evrenor.screen.ModScreenHandlers;
import com.evrenor.screen.StorageCrafterScreen;
import com.evrenor.screen.StorageExtractorScreen;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

/**
 * Client entry point. It pairs each screen handler type with its screen so the crafter and
 * extractor menus can open.
 */
public class DecoStorageModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_3929.method_17542(ModScreenHandlers.STORAGE_CRAFTER_SCREEN_HANDLER, StorageCrafterScreen::new);
		class_3929.method_17542(ModScreenHandlers.STORAGE_EXTRACTOR_SCREEN_HANDLER, StorageExtractorScreen::new);
	}
}
