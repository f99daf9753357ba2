/*
 * Hooks the client's screen changes and item use so that sign placement skips the editor and
 * counts as a sneaking use. While quick placing is on, any sign edit screen that is opened is
 * dropped. Each startUseItem call is bracketed by the fake sneak press and release when
 * shouldFakeSneak holds.
 */
package net.garrotia.quicksignplacer.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.garrotia.quicksignplacer.client.QuickSignPlacerClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftClientMixin {
    
    // Prevent sign editor from opening
    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void quickSignPlacer$preventSignEditor(Screen screen, CallbackInfo ci) {
        if (QuickSignPlacerClient.isQuickPlaceEnabled() && screen != null) {
            // Matched by simple class name, so both the sign editor and the hanging sign editor
            // are caught without referencing their classes.
            String screenName = screen.getClass().getSimpleName();
            if (screenName.equals("SignEditScreen") || screenName.equals("HangingSignEditScreen")) {
                ci.cancel();
            }
        }
    }
    
    // Inject fake sneak start
    @Inject(method = "startUseItem", at = @At("HEAD"))
    private void quickSignPlacer$startFakeSneak(CallbackInfo ci) {
        if (QuickSignPlacerClient.shouldFakeSneak()) {
            QuickSignPlacerClient.startFakeSneak();
        }
    }
    
    // Inject fake sneak stop
    @Inject(method = "startUseItem", at = @At("RETURN"))
    private void quickSignPlacer$stopFakeSneak(CallbackInfo ci) {
        if (QuickSignPlacerClient.isFakeSneaking()) {
            QuickSignPlacerClient.stopFakeSneak();
        }
    }
}
