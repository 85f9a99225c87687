package com.evrenor.deco_storage.screen;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.block.entities.StorageExtractorBlockEntity;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;

public class StorageExtractorMenu extends AbstractContainerMenu {
    private final StorageExtractorBlockEntity blockEntity;
    private final ContainerData propertyDelegate;
    private final ContainerLevelAccess context;
    private final Level world;

    /**
     * Has no block entity, so it uses a local 3-slot inventory and a 2-value delegate to keep slot
     * and property counts equal to the other constructor.
     */
    public StorageExtractorMenu(int syncId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        super(ModMenuTypes.STORAGE_EXTRACTOR_GUI.get(), syncId);
        this.blockEntity = null;
        this.world = playerInventory.player.level();
        // With the NULL access, the stillValid check has no position to evaluate and falls back to
        // true, so this menu is never closed by the block or distance test.
        this.context = ContainerLevelAccess.NULL;
        this.propertyDelegate = new SimpleContainerData(2);

        initSlots(new SimpleContainer(3), playerInventory);
        addDataSlots(propertyDelegate);
    }

    public StorageExtractorMenu(int syncId, Inventory playerInventory,
                                StorageExtractorBlockEntity blockEntity, ContainerData propertyDelegate) {
        super(ModMenuTypes.STORAGE_EXTRACTOR_GUI.get(), syncId);
        this.blockEntity = blockEntity;
        this.world = blockEntity.getLevel();
        this.propertyDelegate = propertyDelegate;
        this.context = ContainerLevelAccess.create(world, blockEntity.getBlockPos());

        // The block entity must expose at least slots 0 to 2.
        initSlots(blockEntity, playerInventory);
        // Registering the delegate makes its two values sync with the menu on the other side,
        // where the progress methods read them.
        addDataSlots(propertyDelegate);
    }

    /**
     * Order sets menu indices: 0 to 2 are machine slots, 3 to 29 inventory, 30 to 38 hotbar.
     */
    private void initSlots(Container inventory, Inventory playerInventory) {
        // The x and y values are pixel offsets inside the screen texture, so moving them requires
        // changing the texture to match.
        addSlot(new Slot(inventory, 0, 80, 11));
        addSlot(new Slot(inventory, 1, 80, 59));
        addSlot(new Slot(inventory, 2, 101, 59));

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Row 0, column 0 gives index 9; row 2, column 8 gives 35.
                addSlot(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar slots use player inventory indices 0 to 8 and sit in one row below the main
            // inventory.
            addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open only while the block at the stored position is still a storage
        // extractor and the player is within reach.
        return stillValid(context, player, ModBlocks.STORAGE_EXTRACTOR.get());
    }

    public boolean isCrafting() {
        return propertyDelegate.get(0) > 0;
    }

    public int getScaledProgress() {
        int progress = this.propertyDelegate.get(0);
        int maxProgress = this.propertyDelegate.get(1);
        int arrowPixels = 24;
        // Progress 30 of 120 gives 30 * 24 / 120 = 6 pixels; zero max yields 0 instead of dividing
        // by zero.
        return maxProgress != 0 ? progress * arrowPixels / maxProgress : 0;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        // Returning EMPTY means shift-clicking moves nothing from any slot.
        return ItemStack.EMPTY;
    }
}
