/*
 * Client entrypoint. It registers the client packet receivers and the projectile renderer, and
 * binds G to grow and H to shrink. At the end of each client tick it turns the presses on those
 * keys into packets to the server. Every press also restarts a shake counter, which the same tick
 * handler counts down; that counter is the one static field.
 */
package sizechange.modid;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2960;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

import sizechange.modid.client.renderer.SizeAttackProjectileRenderer;
import sizechange.modid.entity.ModEntities;
import sizechange.modid.network.ClientNetworking;
import sizechange.modid.network.ModNetworking;

@Environment(EnvType.CLIENT)
public class SizeChangingModKprojectClient implements ClientModInitializer {

    /**
     * At one decrement per client tick, a press gives 20 ticks of shake after the tick that sent
     * it.
     */
    private static final int SIZE_CHANGE_SHAKE_DURATION = 20;

    /**
     * A press overwrites the counter rather than adding to it, so a press during a shake restarts
     * it at 20.
     */
    private static int sizeChangeShakeTicks = 0;

    /**
     * Read by the camera each frame; above 0 the view shakes.
     */
    public static int getSizeChangeShakeTicks() {
        return sizeChangeShakeTicks;
    }

    @Override
    public void onInitializeClient() {
        ClientNetworking.register();
        EntityRendererRegistry.register(ModEntities.SIZE_ATTACK_PROJECTILE, SizeAttackProjectileRenderer::new);

        class_304 growKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.sizechange.grow", GLFW.GLFW_KEY_G, "category.sizechange"));
        class_304 shrinkKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.sizechange.shrink", GLFW.GLFW_KEY_H, "category.sizechange"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Counted down before the presses, so a new shake keeps its full length.
            if (sizeChangeShakeTicks > 0) {
                sizeChangeShakeTicks--;
            }

            sendOnPress(growKey, ModNetworking.GROW);
            sendOnPress(shrinkKey, ModNetworking.SHRINK);
        });
    }

    /**
     * Each press asks the server for one size step and starts the shake.
     */
    private static void sendOnPress(class_304 key, class_2960 packet) {
        // Loops while method_1436 is true, sending one packet per pass. The buffer carries
        // nothing, so the channel alone tells the server whether to grow or shrink.
        while (key.method_1436()) {
            ClientPlayNetworking.send(packet, PacketByteBufs.create());
            sizeChangeShakeTicks = SIZE_CHANGE_SHAKE_DURATION;
        }
    }
}
