/*
 * Holds the mod's item deferred register under the "deco_storage" namespace, which register
 * attaches to the given event bus.
 */
package com.evrenor.deco_storage.item;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
        public static final DeferredRegister.Items ITEMS =
                DeferredRegister.createItems("deco_storage");

        public static void register(IEventBus eventBus) {
                ITEMS.register(eventBus);
        }
}
