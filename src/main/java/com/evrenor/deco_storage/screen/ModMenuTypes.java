/*
 * Registers the mod's two container menu types in the "deco_storage" namespace through one
 * deferred register, which only creates them once register attaches it to the mod event bus.
 */
package com.evrenor.deco_storage.screen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "deco_storage");

    /**
     * The holder resolves only after registration runs, so get() before then fails.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<StorageCrafterMenu>> STORAGE_CRAFTER_GUI =
            MENUS.register("storage_crafter_gui", () -> IMenuTypeExtension.create(StorageCrafterMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<StorageExtractorMenu>> STORAGE_EXTRACTOR_GUI =
            MENUS.register("storage_extractor_gui", () -> IMenuTypeExtension.create(StorageExtractorMenu::new));

    /**
     * Call once during mod construction, before registry events fire.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
