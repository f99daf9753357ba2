// Stand-in for the game client; the start's mixins run in it (Main.inject).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.SignItem;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final LocalPlayer player = new LocalPlayer();
    public final Options options = new Options();
    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        if (Main.inject(this, "setScreen", "HEAD", screen)) return;
        this.screen = screen;
        if (screen != null) screen.rebuild();
        System.out.println("screen " + (screen == null ? "none" : screen.getTitle().getString()));
        Main.inject(this, "setScreen", "RETURN", screen);
    }

    // A sign in the main hand is placed, and the server opens its editor.
    public void startUseItem() {
        if (Main.inject(this, "startUseItem", "HEAD")) return;
        if (player.mainHand.getItem() instanceof SignItem) setScreen(new SignEditScreen());
        Main.inject(this, "startUseItem", "RETURN");
    }
}
