// Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler: a player's end of the connection on the
// server, which checks the reach of what the client asks.
package net.minecraft;

import java.util.UUID;

public class class_3244 {

    /** Squared; computed, so that it is read with GETSTATIC and not inlined. */
    public static final double field_37280 = Math.pow(6.0, 2);

    public final class_3222 field_14140;
    public final class_634 connection;

    public class_3244(class_3222 player, class_310 client) {
        field_14140 = player;
        player.field_13987 = this;
        connection = new class_634(client, this);
        client.connection = connection;
    }

    public class_3222 method_32311() {
        return field_14140;
    }

    /** The player attacks another player. */
    public void method_12062(UUID target) {
        class_1657 entity = field_14140.method_37908().method_18470(target);
        if (entity != null && entity.method_5829().method_49271(field_14140.method_33571()) < field_37280) {
            field_14140.method_7324(entity);
        }
    }

    /** The player places a block. */
    public void method_12046(class_2338 pos) {
        if (field_14140.method_33571().method_1025(class_243.method_24953(pos)) < field_37280) {
            field_14140.method_37908().method_8501(pos, class_2680.STONE);
        }
    }
}
