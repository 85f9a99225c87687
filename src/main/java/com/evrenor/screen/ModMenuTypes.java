/*
 * Registers the storage crafter menu type as "deco_storage:storage_crafter_gui".
 * IMenuTypeExtension.create builds a menu type whose factory also receives the extra data buffer
 * sent when the menu opens.
 */
package com.evrenor.screen;

import com.evrenor.deco_storage.screen.StorageCrafterMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "deco_storage");

    /**
     * The holder resolves to the menu type only after register has attached MENUS to the mod event
     * bus and the registry event has run.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<StorageCrafterMenu>> STORAGE_CRAFTER_GUI = MENUS.register("storage_crafter_gui",
            () -> IMenuTypeExtension.create(StorageCrafterMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
