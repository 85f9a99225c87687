// Stand-in for NeoForge's IItemHandler: slots that items can be inserted into and extracted from.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    /** The stack in the slot; callers must not change it. */
    ItemStack getStackInSlot(int slot);

    /** Takes up to amount items out (only pretends when simulate); returns what was taken. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
