// Stand-in for Minecraft 1.20.1's MinecraftClient: one player's client, with its world copy, camera
// and input.
package net.minecraft;

import java.util.Optional;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 extends class_1255 {

    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_634 connection;
    public final class_4184 camera = new class_4184();

    /** The client whose tick or input is running. */
    public static class_310 method_1551() {
        return instance;
    }

    /** A tick, then a frame drawn, in which the camera follows the player. */
    public void tick() {
        instance = this;
        runTasks();
        camera.method_19317();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
        camera.method_19321(field_1687, field_1724, false, false, 1.0f);
    }

    public boolean attack() {
        instance = this;
        return method_1536();
    }

    /** Attacks the nearest player under the crosshair, within 3 blocks. */
    public boolean method_1536() {
        class_243 eyes = field_1724.method_33571(), reach = eyes.method_1019(field_1724.method_5720().method_1021(3));
        class_1297 target = null;
        double nearest = Double.MAX_VALUE;
        for (class_1297 entity : field_1687.entities) {
            Optional<class_243> hit = entity.method_5829().method_992(eyes, reach);
            if (entity != field_1724 && hit.isPresent() && hit.get().method_1025(eyes) < nearest) {
                nearest = hit.get().method_1025(eyes);
                target = entity;
            }
        }
        if (target != null) {
            connection.server().method_12062(target.method_5667());
        }
        return target != null;
    }
}
