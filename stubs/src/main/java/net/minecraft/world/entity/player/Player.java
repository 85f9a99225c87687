// Stand-in for Minecraft's Player (with NeoForge's IPlayerExtension openMenu form): an inventory and an open menu.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private final String name;
    private Component menuTitle = Component.empty();
    private int containerCounter;
    /** The menu the player has open, null when none. */
    @Nullable
    public AbstractContainerMenu containerMenu;

    /** Stand-in constructor: the real one takes a position, a turn and a GameProfile. */
    protected Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public String getScoreboardName() {
        return name;
    }

    /**
     * Opens the provider's menu: it is created with the next container id, this player's inventory
     * and this player, and becomes containerMenu. Empty when the provider is null or makes no menu.
     */
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (containerMenu != null) {
            closeContainer();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        menuTitle = provider.getDisplayName();
        return OptionalInt.of(containerCounter);
    }

    /** Stand-in accessor: the title the open menu was sent with, as the client's screen gets it. */
    public Component standinMenuTitle() {
        return menuTitle;
    }

    /** NeoForge's form that also sends the block position to the client; the stand-in has one side. */
    public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
        return openMenu(provider);
    }

    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
        }
        containerMenu = null;
    }
}
