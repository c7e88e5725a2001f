/*
 * Handles sizes on the server. Grow and shrink packets change the sender's size in SizeManager,
 * set three attribute base values from DeveloperHooks and broadcast the new size to every
 * connected player. A shoot packet spawns a SizeAttackProjectile carrying the damage for the
 * sender's size. On join, the new player gets one SIZE_SYNC packet for each player on the server
 * list. Every SIZE_SYNC packet holds a UUID followed by a float, which ClientNetworking reads in
 * the same order.
 */
package sizechange.modid.network;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import sizechange.modid.SizeChangingModKproject;
import sizechange.modid.config.DeveloperHooks;
import sizechange.modid.entity.SizeAttackProjectile;
import sizechange.modid.util.SizeManager;

public class ModNetworking {

    /**
     * SIZE_SYNC goes from server to client, and the other three are client requests whose payload
     * is never read.
     */
    public static final class_2960 SIZE_SYNC = SizeChangingModKproject.id("size_sync");
    public static final class_2960 GROW = SizeChangingModKproject.id("grow");
    public static final class_2960 SHRINK = SizeChangingModKproject.id("shrink");
    public static final class_2960 SHOOT_PROJECTILE = SizeChangingModKproject.id("shoot_projectile");

    public static void register() {
        // Lets a joining player learn sizes set before it connected; only the joining player
        // receives these packets.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 joiningPlayer = handler.method_32311();

            for (class_3222 target : server.method_3760().method_14571()) {
                sendSizeToPlayer(joiningPlayer, target);
            }
        });

        // The packets are empty. Receivers run off the server thread, so the work is moved onto it.
        registerSizeStep(GROW, SizeManager::grow);
        registerSizeStep(SHRINK, SizeManager::shrink);

        ServerPlayNetworking.registerGlobalReceiver(SHOOT_PROJECTILE, (server, player, handler, buf, responseSender) ->
                server.execute(() -> shootProjectile(player)));
    }

    /**
     * Shared handler for grow and shrink: the step runs on the server thread, then the attributes
     * and broadcast follow so all clients see the changed size.
     */
    private static void registerSizeStep(class_2960 packet, Consumer<class_1657> step) {
        ServerPlayNetworking.registerGlobalReceiver(packet, (server, player, handler, buf, responseSender) ->
                server.execute(() -> {
                    step.accept(player);
                    applySizeStats(player);
                }));
    }

    /**
     * Sets the DeveloperHooks stats of the player's size as attribute base values, then tells every
     * client the size.
     */
    private static void applySizeStats(class_3222 player) {
        float size = SizeManager.getSize(player.method_5667());

        // getHealthHearts is in hearts, so it is doubled into the health points the attribute
        // holds: 10 hearts become 20.
        player.method_5996(class_5134.field_23716).method_6192(DeveloperHooks.getHealthHearts(size) * 2.0);
        player.method_5996(class_5134.field_23719).method_6192(DeveloperHooks.getMovementSpeed(size));
        player.method_5996(class_5134.field_23721).method_6192(DeveloperHooks.getAttackDamage(size));

        broadcastSize(player);
    }

    /**
     * Fires from the eyes along the look direction, with the attack damage of the player's size.
     */
    private static void shootProjectile(class_3222 player) {
        // Damage is read when the packet is handled, so it follows the player's size at that
        // moment.
        float damage = (float) DeveloperHooks.getAttackDamage(SizeManager.getSize(player.method_5667()));
        SizeAttackProjectile projectile = new SizeAttackProjectile(player.method_37908(), player, damage);
        class_243 eyes = player.method_33571();

        projectile.method_5814(eyes.field_1352, eyes.field_1351, eyes.field_1350);
        projectile.method_18799(player.method_5720());
        player.method_37908().method_8649(projectile);
    }

    /**
     * Sends receiver one SIZE_SYNC packet about target, writing the UUID before the float to match
     * the read order in ClientNetworking.
     */
    public static void sendSizeToPlayer(class_3222 receiver, class_3222 target) {
        class_2540 buf = PacketByteBufs.create();

        buf.method_10797(target.method_5667());
        buf.writeFloat(SizeManager.getSize(target.method_5667()));

        ServerPlayNetworking.send(receiver, SIZE_SYNC, buf);
    }

    public static void broadcastSize(class_3222 target) {
        // Every player on the server list gets the packet, the target included, so its own client
        // updates too.
        for (class_3222 receiver : target.field_13995.method_3760().method_14571()) {
            sendSizeToPlayer(receiver, target);
        }
    }
}
