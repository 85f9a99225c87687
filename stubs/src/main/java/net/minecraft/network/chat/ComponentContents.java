// Stand-in for Minecraft's ComponentContents: what one text part holds (plain text or a translation).
package net.minecraft.network.chat;

public interface ComponentContents {
}
