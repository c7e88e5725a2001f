// Stand-in for Fabric API's ServerPlayNetworking: hands packets to the receivers of the other side.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {

    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        // This stub delivers to the client receiver at once on the same thread, where Fabric API
        // sends the packet over the network.
        ClientPlayNetworking.receive(player.field_13987.connection, channel, buf);
    }

    public static void receive(class_3244 handler, class_2960 channel, class_2540 buf) {
        class_3222 player = handler.method_32311();
        Optional.ofNullable(RECEIVERS.get(channel)).ifPresent(receiver -> receiver.receive(player.field_13995,
                player, handler, buf, (reply, body) -> send(player, reply, body)));
    }

    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender sender);
    }
}
