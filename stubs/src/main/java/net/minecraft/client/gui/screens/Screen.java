// Stand-in for the game's screen (320 x 240): prints its buttons when drawn.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Button> buttons = new ArrayList<>();
    private final Component title;
    protected Minecraft minecraft = Minecraft.getInstance();
    protected Font font = minecraft.font;
    /**
     * Fixed here; the game sets width and height from the window on each init.
     */
    protected int width = 320, height = 240;

    protected Screen(Component title) {
        this.title = title;
    }

    public void rebuild() {
        buttons.clear();
        init();
    }

    protected void init() {}

    protected <T extends Button> T addRenderableWidget(T widget) {
        buttons.add(widget);
        return widget;
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {}

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Prints the button labels only; the game's screen draws its widgets.
        for (Button button : buttons) System.out.println("button " + button.message().getString());
    }

    public void onClose() {
        minecraft.setScreen(null);
    }

    public Component getTitle() {
        return title;
    }
}
