// Stand-in for Minecraft 1.20.1's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {

    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225(this);
    public class_3244 field_13987;

    /**
     * Joins the server's one world from a bare id, where Minecraft's constructor is given the
     * world and a game profile.
     */
    public class_3222(MinecraftServer server, UUID id) {
        super(server.world, id);
        field_13995 = server;
    }
}
