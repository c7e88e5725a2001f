/*
 * Mutable pair of a player UUID and a size: the id is fixed at construction and only the size can
 * change.
 */
package sizechange.modid.network;

import java.util.UUID;

public class SizeData {
    private final UUID playerId;
    private float size;

    public SizeData(UUID playerId, float size) {
        this.playerId = playerId;
        this.size = size;
    }

    public UUID getPlayerId() {
        return playerId;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
