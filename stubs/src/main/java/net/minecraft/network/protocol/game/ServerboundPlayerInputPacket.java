// Stand-in for the game's packet of held keys.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.player.Input;

public record ServerboundPlayerInputPacket(Input input) {}
