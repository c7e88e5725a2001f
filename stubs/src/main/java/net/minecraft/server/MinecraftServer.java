// Stand-in for Minecraft 1.20.1's MinecraftServer: one world, its players and their clients.
package net.minecraft.server;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public class MinecraftServer extends class_1255 {

    public final class_1937 world = new class_1937(false);
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    /**
     * Runs one tick only when called, on the caller's thread, where Minecraft's server runs its
     * own loop of 20 ticks a second.
     */
    public void tick() {
        runTasks();
        world.tick();
    }

    /** A player joins through its client; each client keeps a copy of every player. */
    public class_3222 join(class_310 client, UUID id, double x, double y, double z) {
        class_3222 player = new class_3222(this, id);
        player.method_5814(x, y, z);
        class_3244 handler = new class_3244(player, client);
        client.field_1687 = new class_638();
        track(client, player, client.field_1724 = new class_746(client.field_1687, id));
        for (class_3222 other : playerManager.method_14571()) {
            track(client, other, new class_742(client.field_1687, other.method_5667()));
            class_310 otherClient = other.field_13987.connection.client();
            track(otherClient, player, new class_742(otherClient.field_1687, id));
        }
        playerManager.method_14571().add(player);
        world.method_8649(player);
        for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners) {
            listener.onPlayReady(handler, (channel, buf) -> ServerPlayNetworking.send(player, channel, buf), this);
        }
        return player;
    }

    private static void track(class_310 client, class_3222 player, class_742 copy) {
        copy.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        client.field_1687.method_8649(copy);
    }
}
