// Stand-in for Minecraft 1.20.1's EntityAttributes, with a player's default values.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0);
    public static final class_1320 field_23719 = new class_1320(0.1);
    public static final class_1320 field_23721 = new class_1320(1.0);
}
