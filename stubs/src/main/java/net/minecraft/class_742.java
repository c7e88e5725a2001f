// Stand-in for Minecraft 1.20.1's AbstractClientPlayerEntity: a client's copy of a player.
package net.minecraft;

import java.util.UUID;

public class class_742 extends class_1657 {
    public class_742(class_638 world, UUID id) {
        super(world, id);
    }
}
