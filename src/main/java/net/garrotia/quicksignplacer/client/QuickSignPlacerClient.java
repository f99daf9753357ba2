/*
 * Client setup and shared state for quick sign placing. It registers a toggle key that is polled
 * at the end of each client tick and a HUD element for the toggle notice. It also keeps the
 * enabled flag that the config screen and the mixin read. When the feature is enabled and a sign
 * is in the main hand, the mixin wraps each use-item attempt in startFakeSneak and stopFakeSneak.
 * These methods tell the server that shift is held and then released.
 */
package net.garrotia.quicksignplacer.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ServerboundPlayerInputPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SignItem;
import net.garrotia.quicksignplacer.QuickSignPlacer;

public class QuickSignPlacerClient implements ClientModInitializer {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(QuickSignPlacer.id("category"));
    
    private static KeyMapping toggleKeyBinding;
    private static boolean quickPlaceEnabled = false;
    /**
     * True between startFakeSneak and stopFakeSneak; the mixin checks it after use-item so that a
     * release packet is sent only after a press packet.
     */
    private static boolean fakeSneaking = false;
    
    @Override
    public void onInitializeClient() {
        // Register keybinding, default key G
        toggleKeyBinding = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.quick-sign-placer.toggle",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_G,
            CATEGORY
        ));
        
        // Handle keybind toggle
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops rather than checking once so that several presses queued within one tick each
            // flip the flag; two presses cancel out, and the notice shows the final state.
            while (toggleKeyBinding.consumeClick()) {
                quickPlaceEnabled = !quickPlaceEnabled;
                HudOverlay.notify(quickPlaceEnabled);
            }
        });
        
        HudElementRegistry.addLast(QuickSignPlacer.id("toggle_message"), (graphics, deltaTracker) -> HudOverlay.render(graphics));
        
        QuickSignPlacer.LOGGER.info("Quick Sign Placer client initialized!");
    }
    
    // Getters and setters
    public static boolean isQuickPlaceEnabled() {
        return quickPlaceEnabled;
    }
    
    public static void setQuickPlaceEnabled(boolean enabled) {
        quickPlaceEnabled = enabled;
    }
    
    public static KeyMapping getToggleKeyBinding() {
        return toggleKeyBinding;
    }
    
    public static boolean isFakeSneaking() {
        return fakeSneaking;
    }
    
    public static boolean shouldFakeSneak() {
        // Sneaking is faked only when the feature is on, a player exists and the main hand holds a
        // sign item; an empty stack or a sign in the offhand returns false.
        if (!quickPlaceEnabled) return false;
        
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return false;
        
        ItemStack stack = mc.player.getItemInHand(InteractionHand.MAIN_HAND);
        return !stack.isEmpty() && stack.getItem() instanceof SignItem;
    }
    
    public static void startFakeSneak() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        
        fakeSneaking = true;
        // The current keys are reused so that only the shift flag differs from the player's
        // real state.
        Input keys = mc.player.input.keyPresses;
        ServerboundPlayerInputPacket packet = new ServerboundPlayerInputPacket(new Input(
            keys.forward(), keys.backward(), keys.left(), keys.right(), keys.jump(), true, keys.sprint()
        ));
        mc.player.connection.send(packet);
    }
    
    public static void stopFakeSneak() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        
        fakeSneaking = false;
        Input keys = mc.player.input.keyPresses;
        // Mirrors startFakeSneak but sends the shift flag as false.
        ServerboundPlayerInputPacket packet = new ServerboundPlayerInputPacket(new Input(
            keys.forward(), keys.backward(), keys.left(), keys.right(), keys.jump(), false, keys.sprint()
        ));
        mc.player.connection.send(packet);
    }
}
