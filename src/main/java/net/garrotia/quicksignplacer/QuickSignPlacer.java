/*
 * Mod-wide entry point that logs startup and holds the logger and namespace shared by the client
 * classes.
 */
package net.garrotia.quicksignplacer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickSignPlacer implements ModInitializer {
    public static final String MOD_ID = "quick-sign-placer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    @Override
    public void onInitialize() {
        LOGGER.info("Quick Sign Placer loaded!");
    }
    
    /**
     * For example, id("category") gives quick-sign-placer:category, the key mapping category the
     * client registers.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
