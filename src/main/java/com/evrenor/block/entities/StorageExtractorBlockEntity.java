/*
 * Block entity for a three-slot machine: slot 0 holds the input, and slots 1 and 2 receive the two
 * outputs of a matching storage extractor recipe. On each server tick, the static tick method
 * checks for a recipe whose outputs have room and advances progress. When progress reaches
 * maxProgress it calls craft, which consumes one input and adds both outputs. Progress and
 * maxProgress reach the menu through the property delegate, and the items and progress are saved
 * to and loaded from NBT.
 */
package com.evrenor.block.entities;

import com.evrenor.recipe.ModRecipes;
import com.evrenor.recipe.StorageExtractorRecipe;
import com.evrenor.screen.ImplementedInventory;
import com.evrenor.screen.StorageExtractorMenu;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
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

public class StorageExtractorBlockEntity extends class_2586 implements class_3908, ImplementedInventory {
    /**
     * There are always three slots, each starting as the empty stack; hasRecipe and craft use
     * index 0 as the input and indexes 1 and 2 as the first and second outputs.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(3, class_1799.field_8037);
    private final class_3913 propertyDelegate;
    private int progress = 0;
    private int maxProgress = 78; // approx 3.9 seconds

    public StorageExtractorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.STORAGE_EXTRACTOR_BLOCK_ENTITY, pos, state);
        // Exposes two ints to the menu: index 0 is progress and index 1 is maxProgress. Other
        // indexes read as 0 and writes to them are ignored. Reads and writes go straight to this
        // entity's fields, so the menu always sees the current values.
        this.propertyDelegate = new class_3919(2) {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> progress;
                    case 1 -> maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                if (index == 0) progress = value;
                if (index == 1) maxProgress = value;
            }

            @Override
            public int method_17389() {
                return 2;
            }
        };
    }

    @Override
    public class_2371<class_1799> getItems() {
        return items;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.deco_storage.storage_extractor");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The menu gets this entity as its inventory and the shared property delegate, so it works
        // on the same slots and progress values.
        return new StorageExtractorMenu(syncId, playerInventory, this, this.propertyDelegate);
    }

    /**
     * Saves the slots and progress only; maxProgress is not written, so it is back at 78 after
     * loading.
     */
    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, this.items);
        nbt.method_10569("progress", this.progress);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // Reads back the keys written above; a missing "progress" key reads as 0.
        class_1262.method_5429(nbt, this.items);
        this.progress = nbt.method_10550("progress");
    }

    /**
     * Runs only on the server; the client returns at once. Progress counts up only while a recipe
     * matches and both outputs have room, and drops to 0 as soon as that stops, so an interrupted
     * job starts over. Example: with maxProgress 78, craft runs on the 78th consecutive matching
     * tick and progress then resets to 0.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, StorageExtractorBlockEntity entity) {
        if (world.field_9236) return;

        if (entity.hasRecipe(world)) {
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                entity.craft(world);
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }
    }

    private boolean hasRecipe(class_1937 world) {
        // Copies the three slots into a simple inventory so that the recipe manager can find the
        // first matching extractor recipe.
        class_1277 inv = new class_1277(this.items.size());
        for (int i = 0; i < this.items.size(); i++) {
            inv.method_5447(i, this.items.get(i));
        }

        Optional<StorageExtractorRecipe> match = world.method_8433().method_8132(ModRecipes.STORAGE_EXTRACTOR_TYPE, inv, world);

        if (match.isEmpty()) {
            return false;
        }

        class_1799 firstOutput = match.get().getFirstOutput();
        // Example: a second output of 2 with a bonus chance of 0.25 needs room for 3 in slot 2;
        // with a chance of 0 it needs room for only 2.
        class_1799 secondOutput = match.get().getSecondOutput();

        // Both output slots must have room for the recipe's base counts, and the second for a
        // possible bonus item, before progress counts up.
        return canInsert(1, firstOutput) && canInsert(2, new class_1799(secondOutput.method_7909(),
                secondOutput.method_7947() + (match.get().getBonusChance() > 0 ? 1 : 0)));
    }

    private void craft(class_1937 world) {
        // Looks the recipe up again from the current slots instead of reusing the result from
        // hasRecipe, and makes no change if nothing matches.
        Optional<StorageExtractorRecipe> match = world.method_8433().method_8132(ModRecipes.STORAGE_EXTRACTOR_TYPE, new class_1277(this.items.toArray(class_1799[]::new)), world);
        if (match.isEmpty()) return;

        method_5434(0, 1); // Consume 1 storage item

        // First Output
        class_1799 firstOutput = match.get().getFirstOutput();
        // Slot 1 is rebuilt as the recipe item with the old count plus the recipe count; an empty
        // slot counts as 0. Example: 5 in the slot plus 2 from the recipe gives 7. hasRecipe has
        // already checked that this fits the stack limit.
        method_5447(1, new class_1799(firstOutput.method_7909(), method_5438(1).method_7947() + firstOutput.method_7947()));

        // Second Output (with bonus chance)
        class_1799 secondOutput = match.get().getSecondOutput();
        float chance = match.get().getBonusChance();
        int finalCount = secondOutput.method_7947();
        // Math.random returns a value in [0, 1), so a chance of 0 never adds the bonus, a chance
        // of 1 always does, and 0.25 adds it in about a quarter of crafts.
        if (Math.random() < chance) {
            finalCount += 1;
        }
        method_5447(2, new class_1799(secondOutput.method_7909(), method_5438(2).method_7947() + finalCount));
    }

    /**
     * True when the slot is empty, or when it holds the same item and the combined count stays
     * within the incoming stack's max stack size. Example: 60 plus 4 with a max of 64 fits; 60
     * plus 5 does not.
     */
    private boolean canInsert(int slot, class_1799 stack) {
        return method_5438(slot).method_7960() ||
               (method_5438(slot).method_31574(stack.method_7909()) && method_5438(slot).method_7947() + stack.method_7947() <= stack.method_7914());
    }

    private boolean canInsert(int slot, class_1792 item) {
        return method_5438(slot).method_7960() || method_5438(slot).method_31574(item);
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }

    public void drops() {
        // Copies the slots into a temporary three-slot inventory and spawns its contents as item
        // entities at this block entity's position in its world.
        class_1277 inventory = new class_1277(3);
        for (int i = 0; i < this.items.size(); i++) {
            inventory.method_5447(i, this.items.get(i));
        }
        class_1264.method_5451(this.field_11863, this.field_11867, inventory);
    }
}
