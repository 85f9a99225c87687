// Stand-in for Minecraft's ChatFormatting: the sixteen text colours and the text formats.
package net.minecraft;

import javax.annotation.Nullable;

import net.minecraft.util.StringRepresentable;

public enum ChatFormatting implements StringRepresentable {
    BLACK("black", '0', 0, 0x000000),
    DARK_BLUE("dark_blue", '1', 1, 0x0000AA),
    DARK_GREEN("dark_green", '2', 2, 0x00AA00),
    DARK_AQUA("dark_aqua", '3', 3, 0x00AAAA),
    DARK_RED("dark_red", '4', 4, 0xAA0000),
    DARK_PURPLE("dark_purple", '5', 5, 0xAA00AA),
    GOLD("gold", '6', 6, 0xFFAA00),
    GRAY("gray", '7', 7, 0xAAAAAA),
    DARK_GRAY("dark_gray", '8', 8, 0x555555),
    BLUE("blue", '9', 9, 0x5555FF),
    GREEN("green", 'a', 10, 0x55FF55),
    AQUA("aqua", 'b', 11, 0x55FFFF),
    RED("red", 'c', 12, 0xFF5555),
    LIGHT_PURPLE("light_purple", 'd', 13, 0xFF55FF),
    YELLOW("yellow", 'e', 14, 0xFFFF55),
    WHITE("white", 'f', 15, 0xFFFFFF),
    OBFUSCATED("obfuscated", 'k', true),
    BOLD("bold", 'l', true),
    STRIKETHROUGH("strikethrough", 'm', true),
    UNDERLINE("underline", 'n', true),
    ITALIC("italic", 'o', true),
    RESET("reset", 'r', -1, null);

    public static final char PREFIX_CODE = '\u00a7';

    private final String name;
    private final char code;
    private final boolean isFormat;
    @Nullable
    private final Integer color;

    ChatFormatting(String name, char code, int id, @Nullable Integer color) {
        this(name, code, false, id, color);
    }

    ChatFormatting(String name, char code, boolean isFormat) {
        this(name, code, isFormat, -1, null);
    }

    /**
     * The id argument is dropped here, whereas Minecraft's enum stores it and returns it from
     * getId.
     */
    ChatFormatting(String name, char code, boolean isFormat, int id, @Nullable Integer color) {
        this.name = name;
        this.code = code;
        this.isFormat = isFormat;
        this.color = color;
    }

    public boolean isColor() {
        return !isFormat && this != RESET;
    }

    @Nullable
    public Integer getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    @Override
    public String toString() {
        return "" + PREFIX_CODE + code;
    }
}
