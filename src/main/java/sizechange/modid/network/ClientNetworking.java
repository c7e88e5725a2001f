/*
 * Registers the client receiver for size sync packets. It reads a player UUID and then a float,
 * the order in which ModNetworking.sendSizeToPlayer writes them, and applies both on the client
 * thread. It stores the size in SizeManager, then calls method_18382 on the matching player entity
 * if the world holds one.
 */
package sizechange.modid.network;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;

import sizechange.modid.util.SizeManager;

@Environment(EnvType.CLIENT)
public class ClientNetworking {

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(
                ModNetworking.SIZE_SYNC,
                (client, handler, buf, responseSender) -> {
                    // Both values are read here, before execute, so the queued task never touches
                    // the buffer.
                    UUID playerId = buf.method_10790();
                    float size = buf.readFloat();

                    client.execute(() -> {
                        SizeManager.setSize(playerId, size);

                        // With no world there is no entity to refresh, but the size is still
                        // stored for later.
                        if (client.field_1687 != null) {
                            class_1657 entity = client.field_1687.method_18470(playerId);

                            if (entity != null) {
                                entity.method_18382();
                            }
                        }
                    });
                }
        );
    }
}
