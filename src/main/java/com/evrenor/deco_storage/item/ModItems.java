package com.evrenor.deco_storage.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the mod's item registrations under the "deco_storage" namespace.
 */
public class ModItems {
        public static final DeferredRegister<Item> ITEMS =
                DeferredRegister.create(ForgeRegistries.ITEMS, "deco_storage");

        /**
         * Attaches ITEMS to the given bus so its entries get registered when that bus fires.
         */
        public static void register(IEventBus eventBus) {
                ITEMS.register(eventBus);
        }
}
