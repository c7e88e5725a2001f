// Stand-in for Minecraft 1.20.1's PersistentProjectileEntity, with ProjectileEntity's owner and hit
// filter.
package net.minecraft;

public abstract class class_1665 extends class_1297 {

    public class_1666 field_7572;
    private class_1297 owner;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    protected boolean method_26958(class_1297 entity) { return !entity.method_31481(); }

    /** Hit handling of a plain arrow; the stand-in host flies no plain arrows. */
    protected void method_7454(class_3966 result) { }
    protected void method_7488(class_239 result) { }

    public enum class_1666 {
        field_7592
    }
}
