// Stand-in for the game's sign editor.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SignEditScreen extends Screen {
    public SignEditScreen() {
        super(Component.literal("Sign Editor"));
    }
}
