// Stand-in for Minecraft 1.20.1's Vec3d.
package net.minecraft;

/**
 * Unlike Minecraft's Vec3d, this stub keeps Object's equals and hashCode, so equal coordinates
 * don't compare equal.
 */
public class class_243 {

    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public static class_243 method_24953(class_2338 pos) {
        return new class_243(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1019(v.method_1021(-1)); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
    public double method_37268() { return field_1352 * field_1352 + field_1350 * field_1350; }
    public double method_1027() { return method_37268() + field_1351 * field_1351; }
    public double method_1025(class_243 v) { return method_1020(v).method_1027(); }

    public class_243 method_1029() {
        double length = Math.sqrt(method_1027());
        return length < 1.0E-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }

    public class_243 method_35590(class_243 v, double t) { return method_1019(v.method_1020(this).method_1021(t)); }
}
