// Stand-in for the game's player, with only a main hand.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    public final ClientPacketListener connection = new ClientPacketListener();
    public final ClientInput input = new ClientInput();
    public ItemStack mainHand = ItemStack.EMPTY;

    public ItemStack getItemInHand(InteractionHand hand) {
        return mainHand;
    }
}
