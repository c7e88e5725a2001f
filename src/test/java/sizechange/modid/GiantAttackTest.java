/*
 * Checks attacks by a size-11 player on a size-11 target. The attack fires a projectile that hurts
 * the target, leaves the shooter's health and invulnerable flag as they were, and breaks a struck
 * 2×2 of stone. An unobstructed shot is gone after 20 ticks. At size 10 the attack stays a plain
 * hit.
 */
package sizechange.modid;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import sizechange.modid.entity.SizeAttackProjectile;

class GiantAttackTest extends Host {

    /**
     * Bob stands two blocks in front of alice, with 100 health so the large hit can be measured.
     * Alice's client copy of him is moved to the same spot.
     */
    GiantAttackTest() throws Exception {
        setSize(alice, 11);
        setSize(bob, 11);
        bob.method_6033(100);
        bob.method_5814(0.5, 64, 2.5);
        copy(aliceClient, bob).method_5814(0.5, 64, 2.5);
    }

    @Test
    void attackAboveSizeTenShootsTargetAndSparesShooter() {
        server.world.method_8501(new class_2338(0, 66, 4), class_2680.STONE);
        aliceClient.attack();
        server.tick();
        // 60 from the hit at size 11, 16 from the blast 1.4 blocks from his feet.
        assertEquals(24, bob.method_6032());
        assertEquals(20, alice.method_6032());
        // The flag is false after the shot and still true when set before the next one, so the
        // shot leaves the shooter's flag as it found it.
        assertFalse(alice.method_5655());
        alice.method_5684(true);
        aliceClient.attack();
        server.tick();
        assertTrue(alice.method_5655());
    }

    @Test
    void sizeTenAttacksNormally() {
        setSize(alice, 10);
        assertTrue(aliceClient.attack());
        server.tick();
        assertEquals(99, bob.method_6032());
        assertEquals(2, server.world.entities.size());
    }

    @Test
    void blockOnThePathIsHitBeforeTheEntityAndItsTwoByTwoGo() {
        int[][] blocks = {{0, 1}, {1, 1}, {0, 2}, {1, 2}};
        for (int[] block : blocks) {
            server.world.method_8501(new class_2338(block[0], 66, block[1]), class_2680.STONE);
        }
        // The line of fire first meets (0,66,1), before bob's box begins at z 1.7. Bob therefore
        // loses less than the 60 of a direct hit, and all four stones go.
        aliceClient.attack();
        server.tick();
        assertTrue(bob.method_6032() > 40);
        for (int[] block : blocks) {
            assertTrue(server.world.method_8320(new class_2338(block[0], 66, block[1])).method_26215());
        }
    }

    @Test
    void blockStruckOnItsFarFaceGoes() {
        class_2338 block = new class_2338(0, 66, -1);
        server.world.method_8501(block, class_2680.STONE);
        alice.yaw = 180;
        // Facing -z from z 0.5, the line enters cell z -1 through its z 0 face. That is the cell +
        // 1 branch of enter in the world's raycast.
        aliceClient.attack();
        server.tick();
        assertTrue(server.world.method_8320(block).method_26215());
    }

    @Test
    void shotHittingNothingIsGoneAfterTwentySteps() {
        alice.yaw = 180;
        aliceClient.attack();
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        assertEquals(2, server.world.entities.size());
    }

    @Test
    void projectileWithoutVelocityStaysPut() {
        SizeAttackProjectile projectile = new SizeAttackProjectile(server.world, alice, 5);
        projectile.method_5814(3, 70, 3);
        server.world.method_8649(projectile);
        server.tick();
        assertEquals(70, projectile.method_23318());
        assertFalse(projectile.method_31481());
    }
}
