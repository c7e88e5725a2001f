// Stand-in for Minecraft 1.20.1's World: entities, blocks, raycasts and explosions.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {

    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return blocks.put(pos, state) != state; }
    public boolean method_22352(class_2338 pos, boolean drop) { return blocks.remove(pos) != null; }

    /** The stand-in draws no particles. */
    public void method_8406(class_2398 type, double x, double y, double z, double vx, double vy, double vz) { }

    public class_1657 method_18470(UUID id) {
        return (class_1657) entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(id))
                .findFirst().orElse(null);
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    /** The first block on the segment, sampled every 0.05 blocks, and the point where it enters it. */
    public class_3965 method_17742(class_3959 context) {
        class_243 s = context.start(), d = context.end().method_1020(s);
        for (double t = 0; t <= 1; t += 0.05 / Math.sqrt(d.method_1027())) {
            class_243 p = s.method_1019(d.method_1021(t));
            class_2338 b = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (!method_8320(b).method_26215()) {
                t = Math.max(enter(s.field_1352, d.field_1352, b.x()),
                        Math.max(enter(s.field_1351, d.field_1351, b.y()), enter(s.field_1350, d.field_1350, b.z())));
                return new class_3965(s.method_1019(d.method_1021(t)), class_239.class_240.field_1332, b);
            }
        }
        // A miss in this stub carries a null block position, where Minecraft's raycast gives the
        // block at the end point.
        return new class_3965(context.end(), class_239.class_240.field_1333, null);
    }

    /** The part of the segment before it reaches the cell's near face on one axis. */
    private static double enter(double s, double d, int cell) {
        return d == 0 ? 0 : ((d > 0 ? cell : cell + 1) - s) / d;
    }

    /** Hurts the living entities within twice the power, the nearer the more. */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        double radius = power * 2.0;
        for (class_1297 entity : List.copyOf(entities)) {
            double v = 1 - Math.sqrt(entity.method_19538().method_1025(new class_243(x, y, z))) / radius;
            if (entity instanceof class_1309 && v >= 0) {
                // This stub hurts only class_1309 entities and ignores exposure. Minecraft's
                // explosion scales each entity's damage by how much of it the blast can reach.
                entity.method_5643(new class_1282("explosion", source), (int) ((v * v + v) / 2 * 7 * radius + 1));
            }
        }
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }

    public enum class_7867 {
        field_40890
    }
}
