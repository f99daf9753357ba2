/*
 * Settings screen with a button that flips the quick-place flag kept in QuickSignPlacerClient and
 * a Done button that returns to the screen it was opened from. Clicking the toggle rebuilds the
 * screen so its label, read once in init, shows the new state. Each frame it also draws the title,
 * the current toggle key and a status line from the same flag.
 */
package net.garrotia.quicksignplacer.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    /**
     * Screen to go back to on Done or close; it is handed to each rebuilt copy so the way back
     * survives toggling.
     */
    private final Screen parent;
    
    public ConfigScreen(Screen parent) {
        super(Component.literal("Quick Sign Placer Settings"));
        this.parent = parent;
    }
    
    @Override
    protected void init() {
        // Read once per build; the toggle lambda flips this snapshot, which matches the live flag
        // because the screen is rebuilt after every click.
        boolean enabled = QuickSignPlacerClient.isQuickPlaceEnabled();
        
        // Toggle button
        addRenderableWidget(Button.builder(
                Component.literal("Quick Placing: " + (enabled ? "ON" : "OFF")),
                button -> {
                    QuickSignPlacerClient.setQuickPlaceEnabled(!enabled);
                    this.minecraft.setScreen(new ConfigScreen(parent));
                })
                .bounds(this.width / 2 - 100, this.height / 2 - 10, 200, 20)
                .build());
        
        // Done button
        addRenderableWidget(Button.builder(
                Component.literal("Done"),
                button -> this.minecraft.setScreen(parent))
                .bounds(this.width / 2 - 100, this.height / 2 + 20, 200, 20)
                .build());
    }
    
    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        this.extractBackground(context, mouseX, mouseY, delta);
        context.centeredText(this.font, this.getTitle(), this.width / 2, 15, 0xFFFFFFFF);
        
        // Show the toggle keybind
        String keybindText = "Toggle Key: " + QuickSignPlacerClient.getToggleKeyBinding().getTranslatedKeyMessage().getString();
        context.centeredText(this.font, keybindText, this.width / 2, this.height / 2 - 30, 0xFFAAAAAA);
        
        // Status text
        String statusText = "Status: " + (QuickSignPlacerClient.isQuickPlaceEnabled() ? "Enabled" : "Disabled");
        // The FF alpha byte keeps the text opaque; the colour is green when enabled and red when
        // disabled.
        int statusColor = QuickSignPlacerClient.isQuickPlaceEnabled() ? 0xFF55FF55 : 0xFFFF5555;
        context.centeredText(this.font, statusText, this.width / 2, this.height / 2 - 50, statusColor);
        
        super.extractRenderState(context, mouseX, mouseY, delta);
    }
    
    @Override
    public void onClose() {
        this.minecraft.setScreen(parent);
    }
}
