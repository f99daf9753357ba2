// Stand-in for the game's movement packets.
package net.minecraft.network.protocol.game;

public interface ServerboundMovePlayerPacket {
    record StatusOnly(boolean onGround, boolean horizontalCollision) implements ServerboundMovePlayerPacket {}
}
