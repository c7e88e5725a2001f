// Stand-in for Minecraft 1.20.1's Entity: position, velocity, look, size, box and flags.
package net.minecraft;

import java.util.UUID;

public class class_1297 {

    private final class_1299<?> type;
    private final class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    private class_4048 dimensions;
    private class_238 box;
    private float eyeHeight, stepHeight;
    private boolean removed, invulnerable, invisible, noGravity, sprinting;
    public float yaw, pitch;
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_18382();
    }

    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_19538() { return pos; }
    public class_243 method_33571() { return pos.method_1031(0, eyeHeight, 0); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public class_238 method_5829() { return box; }
    public class_4048 dimensions() { return dimensions; }
    public float method_17682() { return dimensions.field_18068; }
    public float method_5751() { return eyeHeight; }
    public float method_49476() { return stepHeight; }
    public void method_49477(float stepHeight) { this.stepHeight = stepHeight; }
    public boolean method_5655() { return invulnerable; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }
    public class_8109 method_48923() { return new class_8109(); }
    public class_4048 method_18377(class_4050 pose) { return type.dimensions(); }
    /**
     * Tick in this stub only adds velocity to position, with no gravity, drag or collision.
     * Minecraft's Entity.tick runs baseTick and leaves movement to subclasses.
     */
    public void method_5773() { method_33574(pos.method_1019(velocity)); }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5814(double x, double y, double z) { method_33574(new class_243(x, y, z)); }

    public void method_33574(class_243 pos) {
        this.pos = pos;
        box = dimensions.method_30231(pos);
    }

    /** The unit vector the entity looks along; yaw 0 looks towards +z. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    /** Takes the size of the pose, and the eye height and box that follow from it. */
    public void method_18382() {
        dimensions = method_18377(class_4050.field_18076);
        eyeHeight = dimensions.field_18068 * 0.85f;
        method_33574(pos);
    }
}
