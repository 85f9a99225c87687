/*
 * Screen of the Storage Extractor: draws the background texture under the menu's slots, the
 * progress arrow while a craft runs, and item tooltips.
 */
package com.evrenor.deco_storage.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class StorageExtractorScreen extends AbstractContainerScreen<StorageExtractorMenu> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("deco_storage", "textures/gui/storage_extractor.png");

    public StorageExtractorScreen(StorageExtractorMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        // The arrow is 8 wide and grows downward with the progress, taken from (176, 0) of the
        // texture.
        if (menu.isCrafting()) {
            guiGraphics.blit(TEXTURE, leftPos + 85, topPos + 30, 176, 0, 8, menu.getScaledProgress());
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
