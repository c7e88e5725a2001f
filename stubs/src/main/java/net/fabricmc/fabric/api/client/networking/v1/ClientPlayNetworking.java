// Stand-in for Fabric API's ClientPlayNetworking: hands packets to the receivers of the other side.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {

    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() {
        return RECEIVERS.keySet();
    }

    /** Sends from the client whose tick or input is running. */
    public static void send(class_2960 channel, class_2540 buf) {
        // This stub calls the server receiver at once on the same thread, where Fabric API sends
        // the packet over the connection.
        ServerPlayNetworking.receive(class_310.method_1551().connection.server(), channel, buf);
    }

    public static void receive(class_634 connection, class_2960 channel, class_2540 buf) {
        Optional.ofNullable(RECEIVERS.get(channel)).ifPresent(receiver -> receiver.receive(connection.client(),
                connection, buf, (reply, body) -> ServerPlayNetworking.receive(connection.server(), reply, body)));
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender sender);
    }
}
