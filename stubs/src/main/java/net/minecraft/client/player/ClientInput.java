// Stand-in for the player's keys.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;

public class ClientInput {
    public Input keyPresses = new Input(false, false, false, false, false, false, false);
}
