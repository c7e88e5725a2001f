// The stand-in host's example: launches the mod, starts a server, joins players with their clients,
// plays as they would and prints what the host shows.
package standin;

import java.io.File;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Example {

    static final MinecraftServer server = new MinecraftServer();
    static final List<class_310> clients = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        // Fabric Loader starts the game itself, but this host relies on the JVM having run this
        // jar's premain, which is where Mixin offers the factory; a plain start relaunches as a
        // child, and System.exit passes on the child's status without running the rest of main.
        if (Loader.transformerFactory == null) {
            // Runs again with its own jar as the Java agent, and not on the class path.
            String jar = Path.of(Example.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
            String path = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
                    .filter(entry -> !Path.of(entry).toAbsolutePath().toString().equals(jar))
                    .collect(Collectors.joining(File.pathSeparator));
            System.exit(new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-javaagent:" + jar, "-cp", path, Example.class.getName()).inheritIO().start().waitFor());
        }
        Loader.launch();
        class_3222 alice = join(0.5), bob = join(4.5);
        class_310 aliceClient = clients.get(0);
        show("alice and bob joined; alice", alice);
        reach("at size 1", alice, bob);
        press(alice, 71, 4);
        show("alice pressed G 4 times", alice);
        double shaking = aliceClient.camera.method_19326().field_1351 - 64;
        press(alice, 72, 1);
        press(alice, 71, 1);
        IntStream.range(0, 20).forEach(i -> aliceClient.tick());
        class_4587 pose = new class_4587();
        new class_1007(null).method_3936((class_742) aliceClient.field_1724, 0, 1, pose, null, 0);
        System.out.printf("her camera: %.2f above her feet while it shakes, %.2f after H, G and 20 ticks (eye height"
                        + " %.2f); her model's scale: %.3f%n", shaking,
                aliceClient.camera.method_19326().field_1351 - 64, alice.method_5751(), pose.scaleY);
        reach("at size 5", alice, bob);
        press(alice, 71, 5);
        show("alice pressed G 5 more times", alice);
        System.out.printf("at size 10 her click is a normal attack (hit: %s, projectiles: %d)%n",
                aliceClient.attack(), server.world.entities.size() - 2);
        press(alice, 71, 1);
        class_3222 carol = join(-9.5);
        show("carol joined; alice", alice);
        shoot(alice, 180, 8);
        IntStream.range(0, 4).forEach(i -> server.world.method_8501(wall(i), class_2680.STONE));
        shoot(alice, -90, 0);
        System.out.printf("alice shot carol (health %.1f, alice's %.1f) and a 2x2 wall 8 blocks east (blocks left: %d)%n",
                carol.method_6032(), alice.method_6032(),
                IntStream.range(0, 4).filter(i -> !server.world.method_8320(wall(i)).method_26215()).count());
        alice.method_5643(new class_1282("generic", null), Float.MAX_VALUE);
        clients.forEach(class_310::tick);
        show("alice died", alice);
    }

    static class_3222 join(double z) {
        class_310 client = new class_310();
        clients.add(client);
        class_3222 player = server.join(client, UUID.randomUUID(), 0.5, 64, z);
        client.tick();
        return player;
    }

    /** Key presses on the player's client, carried to the server and back to every client. */
    static void press(class_3222 player, int key, int times) {
        for (int i = 0; i < times; i++) {
            class_304.method_1420(key);
            // The presser's client, then the server, then every client tick once per press, in
            // that order on one thread, where Minecraft runs server and client ticks on their own
            // threads.
            player.field_13987.connection.client().tick();
            server.tick();
            clients.forEach(class_310::tick);
        }
    }

    static void shoot(class_3222 player, float yaw, float pitch) {
        player.yaw = yaw;
        player.pitch = pitch;
        player.field_13987.connection.client().attack();
        IntStream.range(0, 4).forEach(i -> server.tick());
    }

    static class_2338 wall(int i) {
        return new class_2338(8 + i / 2, 66, i % 2);
    }

    static void show(String what, class_3222 player) {
        System.out.printf("%s: %s on the server, %s on the clients; health %.1f of %.1f, speed %.3f, step %.1f%n",
                what, size(player), clients.stream().map(c -> size(c.field_1687.method_18470(player.method_5667())))
                        .toList(), player.method_6032(), player.method_5996(class_5134.field_23716).method_6201(),
                player.method_5996(class_5134.field_23719).method_6201(), player.method_49476());
    }

    static String size(class_1297 entity) {
        return String.format("%.2f x %.2f", entity.dimensions().field_18067, entity.method_17682());
    }

    /** Breaks a block and places one 5 away, and hits bob 3.7 away, as far as the server allows. */
    static void reach(String when, class_3222 alice, class_3222 bob) {
        class_2338 broken = new class_2338(0, 65, 5), placed = new class_2338(0, 65, -5);
        server.world.method_8501(broken, class_2680.STONE);
        alice.field_13974.method_14263(broken);
        alice.field_13987.method_12046(placed);
        alice.field_13987.method_12062(bob.method_5667());
        System.out.printf("%s alice breaks it: %s, places it: %s, bob's health: %.1f%n", when,
                !server.world.method_22352(broken, false), server.world.method_22352(placed, false), bob.method_6032());
    }
}
