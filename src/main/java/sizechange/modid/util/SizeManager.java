/*
 * Keeps each player's size in a static map keyed by UUID and changes it in steps of 1, calling
 * method_18382 on the player after each change.
 */
package sizechange.modid.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

public class SizeManager {

    /**
     * Shared by the client and server threads in single player; players with no entry read as 1.0.
     */
    private static final Map<UUID, Float> PLAYER_SIZES = new ConcurrentHashMap<>();

    public static float getSize(UUID player) {
        return PLAYER_SIZES.getOrDefault(player, 1.0f);
    }

    public static void setSize(UUID player, float size) {
        PLAYER_SIZES.put(player, size);
    }

    /**
     * There is no upper bound: each call adds 1.
     */
    public static void grow(class_1657 player) {
        UUID uuid = player.method_5667();
        float size = getSize(uuid);

        setSize(uuid, size + 1.0f);
        player.method_18382();
    }

    public static void shrink(class_1657 player) {
        UUID uuid = player.method_5667();
        float size = getSize(uuid);

        // Starting from 1, shrink goes down to -10 and then stops, since only a size above -10 may
        // drop by 1.
        if (size > -10.0f) {
            setSize(uuid, size - 1.0f);
            player.method_18382();
        }
    }
}
