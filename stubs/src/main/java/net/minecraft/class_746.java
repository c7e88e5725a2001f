// Stand-in for Minecraft 1.20.1's ClientPlayerEntity: a client's own player.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_742 {
    public class_746(class_638 world, UUID id) {
        super(world, id);
    }
}
