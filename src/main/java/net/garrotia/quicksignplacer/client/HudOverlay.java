/*
 * Shows a short fading notice of the last quick-place toggle above the hotbar. notify records when
 * the flag was switched and to what. render, called on each HUD frame, works out the age of that
 * record to decide whether to draw and how transparent to draw. The two static fields are the only
 * state shared between the calls.
 */
package net.garrotia.quicksignplacer.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class HudOverlay {
    private static final int DISPLAY_DURATION_TICKS = 60; // 3 seconds
    /**
     * Starts at 0, so until notify is first called the time elapsed since the epoch is far above
     * 3000 ms and nothing is drawn.
     */
    private static long lastToggleTimestamp = 0;
    private static boolean lastToggleState = false;
    
    public static void notify(boolean enabled) {
        lastToggleTimestamp = System.currentTimeMillis();
        lastToggleState = enabled;
    }
    
    public static void render(GuiGraphicsExtractor graphics) {
        // Calculate elapsed time
        long elapsed = System.currentTimeMillis() - lastToggleTimestamp;
        
        // Only show if notification is recent (within 3 seconds)
        if (elapsed > 3000) {
            return;
        }
        
        Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.options.hideGui) {
            return;
        }
        
        // Calculate fade alpha (1.0 to 0.0 over 3 seconds)
        float alpha = 1.0f - (elapsed / 3000.0f);
        alpha = Math.max(0.0f, Math.min(1.0f, alpha));
        int alphaInt = (int)(alpha * 255) << 24;
        
        // Create message
        MutableComponent message;
        if (lastToggleState) {
            message = Component.literal("Quick Sign Placing: ON").withStyle(ChatFormatting.GREEN);
        } else {
            message = Component.literal("Quick Sign Placing: OFF").withStyle(ChatFormatting.RED);
        }
        
        // Get text dimensions
        Font font = client.font;
        String messageString = message.getString();
        int textWidth = font.width(messageString);
        
        // Calculate position (centered horizontally, above hotbar)
        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();
        int x = (screenWidth - textWidth) / 2;
        int y = screenHeight - 50; // Above hotbar
        
        // Apply alpha to color
        int color = alphaInt | (lastToggleState ? 0x55FF55 : 0xFF5555);
        
        // Draw the text
        graphics.text(font, message, x, y, color, true);
    }
}
