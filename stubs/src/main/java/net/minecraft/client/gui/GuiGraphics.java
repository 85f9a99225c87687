// Stand-in for Minecraft's GuiGraphics: records what a screen draws (blits, strings) instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final List<Blit> blits = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();

    /** Stand-in constructor: a drawing surface of the given scaled size. */
    public GuiGraphics(int guiWidth, int guiHeight) {
    }

    /** Draws the width x height region at (u, v) of a 256 x 256 texture at (x, y). */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(new Text(text, x, y, color));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        items.add(new Item(stack.copy(), x, y));
    }

    /** Stand-in accessor: every blit, in order. */
    public List<Blit> blits() {
        return List.copyOf(blits);
    }

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public record Text(String text, int x, int y, int color) {
    }

    public record Item(ItemStack stack, int x, int y) {
    }
}
