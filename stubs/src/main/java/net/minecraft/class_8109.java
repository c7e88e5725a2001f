// Stand-in for Minecraft 1.20.1's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48803(class_1297 arrow, class_1297 attacker) {
        return new class_1282("arrow", attacker);
    }
}
