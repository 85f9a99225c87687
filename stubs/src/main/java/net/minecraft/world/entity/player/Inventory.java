// Stand-in for Minecraft's Inventory: a player's 36 main slots (0-8 the hotbar, 9-35 the rest).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public static final int INVENTORY_SIZE = 36;

    public final NonNullList<ItemStack> items = getItems();
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        super(INVENTORY_SIZE);
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /** First empty slot, or -1. */
    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the stack into the inventory: first onto stacks of the same item, then into empty slots.
     * The given stack shrinks by what went in; true when all of it fit.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack existing = items.get(i);
            if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack)) {
                int room = getMaxStackSize(existing) - existing.getCount();
                int moved = Math.min(room, stack.getCount());
                if (moved > 0) {
                    existing.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                int moved = Math.min(getMaxStackSize(stack), stack.getCount());
                items.set(i, stack.split(moved));
            }
        }
        setChanged();
        return stack.isEmpty();
    }
}
