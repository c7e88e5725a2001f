// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler: a client's end of the connection.
package net.minecraft;

public record class_634(class_310 client, class_3244 server) {
}
