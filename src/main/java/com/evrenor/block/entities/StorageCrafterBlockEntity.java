/*
 * Runs a crafting station with eleven slots: 0 to 8 form the grid, 9 is an extra input and 10
 * holds the result. On the server, every tick calls updateCraftingResult, which matches all eleven
 * slots against the storage crafter recipe type. It writes a copy of the result into slot 10
 * without taking any inputs. consumeResources then removes one item from each filled input slot,
 * trusting the isCraftingValid flag left by the last update rather than checking the recipe again.
 */
package com.evrenor.block.entities;

import com.evrenor.recipe.ModRecipes;
import com.evrenor.recipe.StorageCrafterRecipe;
import com.evrenor.screen.ImplementedInventory;
import com.evrenor.screen.StorageCrafterMenu;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class StorageCrafterBlockEntity extends class_2586 implements class_3908, ImplementedInventory {
    /**
     * The menu, saving and recipe matching all work on this one list.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(11, class_1799.field_8037);
    /**
     * Two integer properties handed to every menu this entity opens, so all viewers share the same
     * values.
     */
    private final class_3913 propertyDelegate = new class_3919(2);


    private int lastOutputCount = 0; // To store the last known output count
    /**
     * An update that leaves a full matching output alone does not change this flag, so it keeps
     * its earlier value.
     */
    private boolean isCraftingValid = false; // To track if the current output is valid
    private boolean isUpdating = false;

    public StorageCrafterBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.STORAGE_CRAFTER_BLOCK_ENTITY, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return items;
    }

    /**
     * Slot 10 is left out because it holds a result copy that consumeResources has not yet paid
     * for, and dropping it would give the result for free.
     */
    public void drops() {
        class_1277 inventory = new class_1277(10);
        for (int i = 0; i < 10; i++) {
            inventory.method_5447(i, items.get(i));
        }
        class_1264.method_5451(field_11863, field_11867, inventory);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.deco_storage.storage_crafter");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new StorageCrafterMenu(syncId, playerInventory, this, propertyDelegate);
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, items);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, items);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, StorageCrafterBlockEntity entity) {
        // field_9236 is true on the client, so the recipe check runs only on the server, once per
        // tick.
        if (!world.field_9236) {
            entity.updateCraftingResult();
        }
    }

    public void updateCraftingResult() {
        if (isUpdating || field_11863 == null) return;

        try {
            isUpdating = true;

            // Create inventory of all items
            class_1277 inv = new class_1277(11);
            // The output slot is copied too, so matching sees all eleven slots, including the
            // current result.
            for (int i = 0; i < 11; i++) {
                inv.method_5447(i, items.get(i));
            }

            // Check for valid recipe
            Optional<StorageCrafterRecipe> recipe = field_11863.method_8433()
                    .method_8132(ModRecipes.STORAGE_CRAFTER_TYPE, inv, field_11863);

            class_1799 currentOutput = items.get(10);

            if (recipe.isPresent()) {
                class_1799 result = recipe.get().getFinalOutput();

                // Check if we can add to current output, or replace another item's
                if (currentOutput.method_7960() || !class_1799.method_7984(currentOutput, result) ||
                        currentOutput.method_7947() < result.method_7914()) {

                    // In every accepted case the slot is replaced by a fresh copy, not added to.
                    // With a result of 4 and a stack limit of 64, an output holding 4 of the same
                    // item passes the count test and is reset to 4 again; only a full stack of the
                    // same item is left alone.
                    items.set(10, result.method_7972());
                    lastOutputCount = result.method_7947();
                    isCraftingValid = true;
                }
            } else {
                // No valid recipe - clear the output
                if (!currentOutput.method_7960()) {
                    items.set(10, class_1799.field_8037);
                }
                isCraftingValid = false;
            }
        } finally {
            isUpdating = false;
        }
    }

    public void consumeResources() {
        // Without a valid result from the last update nothing is taken, and a slot emptied below
        // is set to the shared empty stack.
        if (!isCraftingValid) return;

        // Consume one of each ingredient (9 crafting slots + 1 extra input slot)
        for (int i = 0; i < 9; i++) {
            class_1799 stack = items.get(i);
            if (!stack.method_7960()) {
                stack.method_7934(1);
                if (stack.method_7960()) {
                    items.set(i, class_1799.field_8037);
                }
            }
        }

        // Consume the extra input slot
        class_1799 input = items.get(9);
        if (!input.method_7960()) {
            input.method_7934(1);
            if (input.method_7960()) {
                items.set(9, class_1799.field_8037);
            }
        }
    }


    public class_3913 getPropertyDelegate() {

        return propertyDelegate;
    }
}
