// Stand-in for Minecraft 1.20.1's Box.
package net.minecraft;

import java.util.Optional;

public class class_238 {

    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    public class_238 method_18804(class_243 v) {
        double x = v.field_1352, y = v.field_1351, z = v.field_1350;
        return new class_238(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public boolean method_994(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public double method_49271(class_243 p) {
        return new class_243(Math.max(Math.max(minX - p.field_1352, p.field_1352 - maxX), 0),
                Math.max(Math.max(minY - p.field_1351, p.field_1351 - maxY), 0),
                Math.max(Math.max(minZ - p.field_1350, p.field_1350 - maxZ), 0)).method_1027();
    }

    /** The first point of the segment inside the box, sampled every thousandth of its length. */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        // Sampled, unlike Minecraft's exact raycast: the point found can lie up to a thousandth of
        // the segment past the face, and a box thinner than one step can be missed.
        for (int i = 0; i <= 1000; i++) {
            class_243 p = from.method_35590(to, i / 1000.0);
            if (method_49271(p) == 0) {
                return Optional.of(p);
            }
        }
        return Optional.empty();
    }
}
