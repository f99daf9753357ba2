// Stand-in for the game's 320 x 240 GUI: prints texts, not those with a zero alpha.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    /**
     * Fixed here; the game's GUI size follows the window size and the GUI scale.
     */
    public int guiWidth() {
        return 320;
    }

    public int guiHeight() {
        return 240;
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) System.out.printf("text %s %d,%d %08x%n", text.getString(), x, y, color);
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        centeredText(font, text.getString(), x, y, color);
    }

    public void centeredText(Font font, String text, int x, int y, int color) {
        text(font, Component.literal(text), x - font.width(text) / 2, y, color, true);
    }
}
