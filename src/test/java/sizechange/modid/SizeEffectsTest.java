/*
 * Sets alice's size directly and checks what follows from it: hitbox and eye height, rendered
 * model scale, step height, block and entity reach, camera height, bob and shake, and the reset to
 * size 1 on death. The helpers reaches and hits place a player at an exact distance and report
 * whether the action took effect.
 */
package sizechange.modid;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_G;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import sizechange.modid.util.SizeManager;

class SizeEffectsTest extends Host {

    SizeEffectsTest() throws Exception {
    }

    @Test
    void hitboxGrowsATenthPerLevelAndNeverBelowATenth() {
        setSize(alice, 6);
        // The box grows a tenth per level above 1, so size 6 adds 0.5: width 0.6 becomes 1.1 and
        // height 1.8 becomes 2.3.
        assertEquals(1.1f, alice.dimensions().field_18067, 1e-6);
        assertEquals(2.3, alice.method_5829().maxY - alice.method_5829().minY, 1e-6);
        setSize(alice, -20);
        assertEquals(0.1f, alice.dimensions().field_18067);
        assertEquals(0.1f, alice.method_17682());
    }

    @Test
    void modelScaleFollowsLevelAndNeverBelowATenth() {
        // Each expected value is the player renderer's fixed 0.9375 times the mod's scale. That
        // scale is 1.5 at level 6 and its 0.1 floor at -20.
        assertEquals(0.9375f * 1.5f, scale(6), 1e-6);
        assertEquals(0.9375f * 0.1f, scale(-20), 1e-6);
    }

    float scale(float level) {
        SizeManager.setSize(alice.method_5667(), level);
        class_4587 pose = new class_4587();
        new class_1007(new class_5617.class_5618()).method_3936(copy(bobClient, alice), 0, 1, pose, null, 0);
        return pose.scaleY;
    }

    @Test
    void stepHeightRisesAtEachTenLevels() {
        // Each whole ten levels from 10 adds 2, so 45 holds four tens and gives 8. Below 10 the
        // player's 0.6 remains.
        float[][] steps = {{9.9f, 0.6f}, {10, 2}, {20, 4}, {30, 6}, {45, 8}};
        for (float[] step : steps) {
            SizeManager.setSize(alice.method_5667(), step[0]);
            server.tick();
            assertEquals(step[1], alice.method_49476());
        }
    }

    /** Whether alice, at the size, breaks or places a block whose centre is dist from her eyes. */
    boolean reaches(boolean place, float size, boolean creative, double dist) {
        setSize(alice, size);
        alice.creative = creative;
        // Puts her eyes at y 70.5, the block's centre height, and dist blocks back along z from
        // the centre at z 0.5.
        alice.method_5814(0.5, 70.5 - alice.method_5751(), 0.5 - dist);
        class_2338 pos = new class_2338(0, 70, 0);
        if (place) {
            alice.field_13987.method_12046(pos);
            return server.world.method_22352(pos, false);
        }
        server.world.method_8501(pos, class_2680.STONE);
        alice.field_13974.method_14263(pos);
        return !server.world.method_22352(pos, false);
    }

    @Test
    void breakAndPlaceReachGrowAboveSizeTwo() {
        // In survival at size 1 she breaks within 4.5 blocks, and creative reaches further. Size 2
        // places at 4.9 but not 5.1. Sizes 0 and -1 fail even at 1.1.
        assertTrue(reaches(false, 1, false, 4.4));
        assertFalse(reaches(false, 1, false, 4.6));
        assertFalse(reaches(false, 5, false, 7.6));
        assertTrue(reaches(false, 1, true, 4.9));
        assertFalse(reaches(false, 0, false, 1.1));
        assertTrue(reaches(true, 2, false, 4.9));
        assertFalse(reaches(true, 2, false, 5.1));
        assertTrue(reaches(true, 4, true, 7.4));
        assertFalse(reaches(true, -1, false, 1.1));
    }

    /** Whether alice, at the size, hits bob when his box is dist from her eyes. */
    boolean hits(float size, boolean creative, double dist) {
        setSize(alice, size);
        alice.creative = creative;
        // Bob's feet go one block below alice's eyes. With his 0.3 half-width at size 1, his near
        // face is dist past her eye at z 0.5.
        bob.method_5814(0.5, alice.method_33571().field_1351 - 1, 0.5 + dist + 0.3);
        float health = bob.method_6032();
        alice.field_13987.method_12062(bob.method_5667());
        return bob.method_6032() < health;
    }

    @Test
    void attackReachJumpsAtSizeFiveAndCapsAtTwenty() {
        // Reach covers 2.9 at size 1 and 9.9 but not 10.1 at size 5. In survival it stops short of
        // 20.1 even at size 100, while creative at size 100 still hits at 20.4.
        assertTrue(hits(1, false, 2.9));
        assertTrue(hits(5, false, 9.9));
        assertFalse(hits(5, false, 10.1));
        assertFalse(hits(0, false, 1.1));
        assertTrue(hits(50, false, 19.9));
        assertFalse(hits(100, false, 20.1));
        assertTrue(hits(100, true, 20.4));
    }

    @Test
    void cameraSnapsToEyeHeightBobsWhenWalkingAndShakesOnPress() {
        for (int i = 0; i < 25; i++) {
            aliceClient.tick();
        }
        setSize(aliceClient.field_1724, 6);
        aliceClient.tick();
        // The camera sits at 0.85 of the 2.3-block box after a single tick, with no easing.
        assertEquals(64 + 2.3 * 0.85, aliceClient.camera.method_19326().field_1351, 1e-5);
        aliceClient.field_1724.method_18799(new class_243(0.2, 0, 0));
        aliceClient.tick();
        // Walking at 0.2 per tick adds a sine bob with amplitude 0.018.
        assertEquals(64 + 2.3 * 0.85 + Math.sin(0.8) * 0.018, aliceClient.camera.method_19326().field_1351, 1e-5);
        class_304.method_1420(GLFW_KEY_G);
        aliceClient.tick();
        assertNotEquals(0.5, aliceClient.camera.method_19326().field_1352, 0.1);
    }

    @Test
    void deathPutsSizeBackToOneOnEveryClient() {
        press(GLFW_KEY_G);
        alice.method_5643(new class_1282("generic", null), 100);
        aliceClient.tick();
        bobClient.tick();
        assertEquals(1.0f, SizeManager.getSize(alice.method_5667()));
        assertEquals(1.8f, alice.method_17682());
        assertEquals(1.8f, copy(aliceClient, alice).method_17682());
        assertEquals(1.8f, copy(bobClient, alice).method_17682());
    }
}
