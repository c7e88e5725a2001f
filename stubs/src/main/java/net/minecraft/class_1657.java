// Stand-in for Minecraft 1.20.1's PlayerEntity.
package net.minecraft;

import java.util.UUID;

/**
 * Eye height here stays 0.85 of height, unlike Minecraft's standing player at 1.62.
 */
public abstract class class_1657 extends class_1309 {

    public boolean creative;

    protected class_1657(class_1937 world, UUID id) {
        super(class_1299.field_6097, world);
        method_5826(id);
        method_49477(0.6f);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) { return super.method_18377(pose); }

    @Override
    public void method_5773() { super.method_5773(); }

    public boolean method_7337() { return creative; }

    public void method_7324(class_1297 target) {
        target.method_5643(new class_1282("player", this), (float) method_5996(class_5134.field_23721).method_6201());
    }
}
