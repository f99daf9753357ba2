/*
 * Hands Mod Menu a factory that opens ConfigScreen, with Mod Menu's current screen as the parent
 * to return to.
 */
package net.garrotia.quicksignplacer.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.client.gui.screens.Screen;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<? extends Screen> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
