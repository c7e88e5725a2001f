// Stand-in for Minecraft 1.20.1's EntityAttributeInstance; the stand-in has no modifiers.
package net.minecraft;

public class class_1324 {

    private double baseValue;

    public class_1324(class_1320 attribute) {
        baseValue = attribute.fallback();
    }

    public void method_6192(double value) {
        baseValue = value;
    }

    public double method_6201() {
        return baseValue;
    }
}
