/*
 * Holds the item deferred register for namespace "deco_storage"; register must be given the mod
 * event bus so queued items reach the game registry.
 */
package com.evrenor.item;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("deco_storage");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
