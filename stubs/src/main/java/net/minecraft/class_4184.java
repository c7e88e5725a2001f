// Stand-in for Minecraft 1.20.1's Camera; it looks along +z, so its moves are not rotated.
package net.minecraft;

public class class_4184 {

    private class_243 field_18712 = new class_243(0, 0, 0);
    private class_1297 field_18711;
    private float field_18721, field_18722;

    public class_243 method_19326() { return field_18712; }
    protected void method_19324(double forward, double up, double right) { field_18712 = field_18712.method_1031(right, up, forward); }

    /** Places the view at the entity's position plus the eye height, blended between ticks. */
    public void method_19321(class_1922 area, class_1297 entity, boolean thirdPerson, boolean inverse, float delta) {
        field_18711 = entity;
        field_18712 = entity.method_19538().method_1031(0, field_18722 + (field_18721 - field_18722) * delta, 0);
    }

    /** Moves the eye height halfway towards the entity's, once a tick. */
    public void method_19317() {
        if (field_18711 != null) {
            field_18722 = field_18721;
            field_18721 += (field_18711.method_5751() - field_18721) * 0.5f;
        }
    }
}
