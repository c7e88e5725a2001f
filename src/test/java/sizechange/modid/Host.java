package sizechange.modid;

import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import sizechange.modid.util.SizeManager;
import standin.Loader;

/** The mod launched through fabric.mod.json, a server, and alice and bob joined with their clients. */
abstract class Host {

    final MinecraftServer server = new MinecraftServer();
    final class_310 aliceClient = new class_310(), bobClient = new class_310();
    final class_3222 alice, bob;

    Host() throws Exception {
        Loader.launch();
        alice = server.join(aliceClient, UUID.randomUUID(), 0.5, 64, 0.5);
        bob = server.join(bobClient, UUID.randomUUID(), 0.5, 64, 4.5);
    }

    /** A key press on alice's client, carried to the server and back to both clients. */
    void press(int key) {
        class_304.method_1420(key);
        aliceClient.tick();
        server.tick();
        aliceClient.tick();
        bobClient.tick();
    }

    static void setSize(class_1297 entity, float size) {
        SizeManager.setSize(entity.method_5667(), size);
        entity.method_18382();
    }

    static class_742 copy(class_310 client, class_1297 player) {
        return (class_742) client.field_1687.method_18470(player.method_5667());
    }
}
