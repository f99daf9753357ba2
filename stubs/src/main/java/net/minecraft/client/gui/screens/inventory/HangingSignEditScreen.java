// Stand-in for the game's hanging sign editor.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HangingSignEditScreen extends Screen {
    public HangingSignEditScreen() {
        super(Component.literal("Hanging Sign Editor"));
    }
}
