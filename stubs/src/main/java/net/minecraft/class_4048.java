// Stand-in for Minecraft 1.20.1's EntityDimensions.
package net.minecraft;

public class class_4048 {

    public final float field_18067, field_18068;
    public final boolean field_18069;

    private class_4048(float width, float height, boolean fixed) {
        field_18067 = width;
        field_18068 = height;
        field_18069 = fixed;
    }

    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height, false); }
    public static class_4048 method_18384(float width, float height) { return new class_4048(width, height, true); }

    public class_238 method_30231(class_243 pos) {
        double half = field_18067 / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + field_18068, pos.field_1350 + half);
    }
}
