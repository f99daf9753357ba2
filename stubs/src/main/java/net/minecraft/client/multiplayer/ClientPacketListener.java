// Stand-in for the game's connection: prints each packet sent.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
    public void send(Object packet) {
        System.out.println("packet " + packet);
    }
}
