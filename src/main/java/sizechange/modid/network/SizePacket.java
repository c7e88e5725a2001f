/*
 * Immutable holder for a player UUID and a size, the same two values a SIZE_SYNC packet carries.
 */
package sizechange.modid.network;

import java.util.UUID;

public class SizePacket {
    private final UUID playerId;
    private final float size;

    public SizePacket(UUID playerId, float size) {
        this.playerId = playerId;
        this.size = size;
    }

    public UUID getPlayerId() {
        return playerId;
    }

    public float getSize() {
        return size;
    }
}
