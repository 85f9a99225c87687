/*
 * Storage block entity for the basket. The constructor ties it to the basket block entity type and
 * records the item it holds, the item cap is 256, and the overlay shows the literal name "Basket".
 */
package com.evrenor.block.entities;

import com.evrenor.OverlayRenderer;
import com.evrenor.block.entity.AbstractStorageBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public class BasketBlockEntity extends AbstractStorageBlockEntity implements OverlayRenderer.DisplayableStorage {

    public BasketBlockEntity(class_2338 pos, class_2680 state, String storedItemId) {
        super(ModBlockEntities.BASKET_BLOCK_ENTITY, pos, state);
        // The base constructor must run first; the string is then parsed into an identifier, and
        // an id without a namespace takes the minecraft namespace.
        setStoredItem(new class_2960(storedItemId));
    }

    @Override
    public int getMaxCount() { return 256; } // 256 items max

    /** Name of this storage in the overlay. */
    public class_2561 getDisplayName() {
        return class_2561.method_43470("Basket");
    }
}
