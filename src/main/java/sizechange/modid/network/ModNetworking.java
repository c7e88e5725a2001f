package sizechange.modid.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import sizechange.modid.SizeChangingModKproject;
import sizechange.modid.util.SizeManager;

public class ModNetworking {

    public static final class_2960 SIZE_SYNC = SizeChangingModKproject.id("size_sync");

    public static void register() {
        // The joiner receives every online player's size, its own included. Others learn the
        // joiner's size only through broadcastSize.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 joiningPlayer = handler.method_32311();

            for (class_3222 target : server.method_3760().method_14571()) {
                sendSizeToPlayer(joiningPlayer, target);
            }
        });
    }

    /**
     * Layout is the UUID, then the size. A player with no stored size is sent 1.0.
     */
    public static void sendSizeToPlayer(class_3222 receiver, class_3222 target) {
        class_2540 buf = PacketByteBufs.create();

        buf.method_10797(target.method_5667());
        buf.writeFloat(SizeManager.getSize(target.method_5667()));

        ServerPlayNetworking.send(receiver, SIZE_SYNC, buf);
    }

    /**
     * Sends target's size to every online player, target included.
     */
    public static void broadcastSize(class_3222 target) {
        for (class_3222 receiver : target.field_13995.method_3760().method_14571()) {
            sendSizeToPlayer(receiver, target);
        }
    }
}
