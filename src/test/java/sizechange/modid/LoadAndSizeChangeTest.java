/*
 * Runs the launched mod through key presses and a late join. It checks what launch registers, the
 * stats and view height one size step gives, how long the shake counter lasts, size sync to a
 * joining client, the -10 floor of shrinking, and DeveloperHooks values at sample levels.
 */
package sizechange.modid;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import sizechange.modid.client.renderer.SizeAttackProjectileRenderer;
import sizechange.modid.config.DeveloperHooks;
import sizechange.modid.entity.ModEntities;
import sizechange.modid.network.ModNetworking;
import sizechange.modid.util.SizeManager;

class LoadAndSizeChangeTest extends Host {

    LoadAndSizeChangeTest() throws Exception {
    }

    @Test
    void launchRegistersProjectileRendererAndNetworking() {
        assertSame(ModEntities.SIZE_ATTACK_PROJECTILE,
                class_7923.field_41177.method_10223(new class_2960("sizechange", "size_attack_projectile")));
        assertInstanceOf(SizeAttackProjectileRenderer.class, EntityRendererRegistry.FACTORIES
                .get(ModEntities.SIZE_ATTACK_PROJECTILE).create(new class_5617.class_5618()));
        assertTrue(ClientPlayNetworking.getGlobalReceivers().contains(ModNetworking.SIZE_SYNC));
        assertFalse(ServerPlayConnectionEvents.JOIN.listeners.isEmpty());
    }

    @Test
    void growKeySetsSizeStatsOtherClientsViewAndShake() {
        press(GLFW_KEY_G);
        // One G press takes the level from 1 to 2, so bob's copy of alice is a tenth taller: 1.8
        // becomes 1.9.
        assertEquals(2.0f, SizeManager.getSize(alice.method_5667()));
        assertEquals(30.0, alice.method_5996(class_5134.field_23716).method_6201());
        assertEquals(0.097, alice.method_5996(class_5134.field_23719).method_6201(), 1e-6);
        assertEquals(15.0, alice.method_5996(class_5134.field_23721).method_6201());
        assertEquals(1.9f, copy(bobClient, alice).method_17682(), 1e-6);
        assertTrue(SizeChangingModKprojectClient.getSizeChangeShakeTicks() > 0);
        // After press the counter reads 19: alice's first tick set it to 20 and her second counted
        // it down. So 19 of these ticks bring it to 0, and the last finds it already there.
        for (int i = 0; i < 20; i++) {
            aliceClient.tick();
        }
        assertEquals(0, SizeChangingModKprojectClient.getSizeChangeShakeTicks());
        press(GLFW_KEY_H);
        assertEquals(1.8f, copy(bobClient, alice).method_17682(), 1e-6);
    }

    @Test
    void joiningPlayerReceivesEarlierGrowth() {
        press(GLFW_KEY_G);
        class_310 carolClient = new class_310();
        server.join(carolClient, UUID.randomUUID(), 0.5, 64, 9.5);
        // Carol's copy still shows 1.8 straight after joining. It shows the growth only after her
        // client ticks once.
        assertEquals(1.8f, copy(carolClient, alice).method_17682(), 1e-6);
        carolClient.tick();
        assertEquals(1.9f, copy(carolClient, alice).method_17682(), 1e-6);
    }

    @Test
    void shrinkFloorAndDeveloperHooksBranchesAndClamps() {
        SizeManager.setSize(alice.method_5667(), -9.0f);
        // From -9 the first shrink reaches -10, and the second leaves it there.
        SizeManager.shrink(alice);
        SizeManager.shrink(alice);
        assertEquals(-10.0f, SizeManager.getSize(alice.method_5667()));
        assertEquals(20.0, DeveloperHooks.getHealthHearts(3));
        assertEquals(9.75, DeveloperHooks.getHealthHearts(0.5f));
        assertEquals(4.5, DeveloperHooks.getHealthHearts(-20));
        assertEquals(1.0, DeveloperHooks.getAttackDamage(1));
        assertEquals(20.0, DeveloperHooks.getAttackDamage(3));
        // 0.097 at level 2 and 0.07 at 11 both fit 0.1 minus 0.003 per level above 1. That line
        // would give 0.013 at 30, so the 0.05 asserted there comes from a limit.
        assertEquals(0.07, DeveloperHooks.getMovementSpeed(11), 1e-9);
        assertEquals(0.101, DeveloperHooks.getMovementSpeed(0.5f), 1e-9);
        assertEquals(0.05, DeveloperHooks.getMovementSpeed(30));
        assertEquals(0.16, DeveloperHooks.getMovementSpeed(-40));
    }
}
