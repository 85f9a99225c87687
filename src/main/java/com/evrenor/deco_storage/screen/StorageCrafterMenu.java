/*
 * Menu of the Storage Crafter. Slots 0 to 8 are the crafting grid, 9 the extra input and 10 the
 * previewed result, all over the block entity's item handler; the player inventory and hotbar
 * follow as in StorageExtractorMenu.
 */
package com.evrenor.deco_storage.screen;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.block.entities.StorageCrafterBlockEntity;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class StorageCrafterMenu extends AbstractContainerMenu {
    private final ContainerLevelAccess context;

    /**
     * Reads the block position sent with the menu and uses the crafter entity there; without one,
     * the other constructor falls back to a local 11-slot handler.
     */
    public StorageCrafterMenu(int containerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        this(containerId, inv, readBlockEntity(inv, extraData), new SimpleContainerData(2));
    }

    /**
     * Uses the entity's item handler when the entity is a crafter; any other entity, or none,
     * gets a local 11-slot handler so the slot count stays the same.
     */
    public StorageCrafterMenu(int containerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.STORAGE_CRAFTER_GUI.get(), containerId);
        IItemHandler itemHandler;
        if (entity instanceof StorageCrafterBlockEntity crafter) {
            itemHandler = crafter.getItemHandler();
            this.context = ContainerLevelAccess.create(entity.getLevel(), entity.getBlockPos());
        } else {
            itemHandler = new ItemStackHandler(11);
            this.context = ContainerLevelAccess.NULL;
        }

        // Menu indices: 0 to 8 grid, 9 input, 10 output, 11 to 37 inventory, 38 to 46 hotbar.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                addSlot(new SlotItemHandler(itemHandler, col + row * 3, 58 + col * 18, 17 + row * 18));
            }
        }
        addSlot(new SlotItemHandler(itemHandler, 9, 11, 35));
        addSlot(new SlotItemHandler(itemHandler, 10, 146, 35) {
            // The result can only be taken.
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });

        addPlayerInventory(inv);
        addPlayerHotbar(inv);
        addDataSlots(data);
    }

    private static BlockEntity readBlockEntity(Inventory inv, RegistryFriendlyByteBuf extraData) {
        // An empty buffer carries no position to read.
        if (extraData == null || !extraData.isReadable()) {
            return null;
        }
        return inv.player.level().getBlockEntity(extraData.readBlockPos());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                addSlot(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(context, player, ModBlocks.STORAGE_CRAFTER.get());
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        return ItemStack.EMPTY;
    }
}
