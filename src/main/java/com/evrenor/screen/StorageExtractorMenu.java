package com.evrenor.screen;

import com.evrenor.block.ModBlocks;
import com.evrenor.block.entities.StorageExtractorBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3919;

public class StorageExtractorMenu extends class_1703 {
    private final StorageExtractorBlockEntity blockEntity;
    private final class_3913 propertyDelegate;
    private final class_3914 context;
    private final class_1937 world;

    /**
     * Has no block entity, so it uses a local 3-slot inventory and a 2-value delegate to keep slot
     * and property counts equal to the other constructor.
     */
    public StorageExtractorMenu(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.STORAGE_EXTRACTOR_SCREEN_HANDLER, syncId);
        this.blockEntity = null;
        this.world = playerInventory.field_7546.method_37908();
        this.context = class_3914.field_17304;
        this.propertyDelegate = new class_3919(2);

        class_1263 inventory = new class_1277(3);
        initSlots(inventory, playerInventory);
        method_17360(propertyDelegate);
    }

    public StorageExtractorMenu(int syncId, class_1661 playerInventory,
                                StorageExtractorBlockEntity blockEntity, class_3913 propertyDelegate) {
        super(ModScreenHandlers.STORAGE_EXTRACTOR_SCREEN_HANDLER, syncId);
        this.blockEntity = blockEntity;
        this.world = blockEntity.method_10997();
        this.propertyDelegate = propertyDelegate;
        this.context = class_3914.method_17392(world, blockEntity.method_11016());

        // The block entity must expose at least slots 0 to 2.
        class_1263 inventory = blockEntity;
        initSlots(inventory, playerInventory);
        method_17360(propertyDelegate);
    }

    /**
     * Order sets menu indices: 0 to 2 are machine slots, 3 to 29 inventory, 30 to 38 hotbar.
     */
    private void initSlots(class_1263 inventory, class_1661 playerInventory) {
        method_7621(new class_1735(inventory, 0, 80, 11));
        method_7621(new class_1735(inventory, 1, 80, 59));
        method_7621(new class_1735(inventory, 2, 101, 59));

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Row 0, column 0 gives index 9; row 2, column 8 gives 35.
                method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; ++i) {
            method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(context, player, ModBlocks.STORAGE_EXTRACTOR);
    }

    public boolean isCrafting() {
        return propertyDelegate.method_17390(0) > 0;
    }

    public int getScaledProgress() {
        int progress = this.propertyDelegate.method_17390(0);
        int maxProgress = this.propertyDelegate.method_17390(1);
        int arrowPixels = 24;
        // Progress 30 of 120 gives 30 * 24 / 120 = 6 pixels; zero max yields 0 instead of dividing
        // by zero.
        return maxProgress != 0 ? progress * arrowPixels / maxProgress : 0;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
