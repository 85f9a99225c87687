/*
 * Screen of the Storage Crafter: draws the background texture under the menu's slots and shows
 * item tooltips.
 */
package com.evrenor.deco_storage.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class StorageCrafterScreen extends AbstractContainerScreen<StorageCrafterMenu> {
    /**
     * renderBg draws this texture at the screen's top-left corner under the slots.
     */
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/storage_crafter.png");

    public StorageCrafterScreen(StorageCrafterMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Copies the imageWidth by imageHeight region starting at (0, 0) of the texture to
        // leftPos, topPos, so the background lines up with the menu's slot positions.
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after super.render so they appear on top of the slots and items it
        // has already drawn.
        renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
