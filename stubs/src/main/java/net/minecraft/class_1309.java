// Stand-in for Minecraft 1.20.1's LivingEntity: health, attributes and death.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {

    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private float health = (float) class_5134.field_23716.fallback();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1324 method_5996(class_1320 attribute) { return attributes.computeIfAbsent(attribute, class_1324::new); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5655() || health <= 0) {
            return false;
        }
        // This stub takes the full amount at once, with no armour, resistance or hurt cooldown as
        // LivingEntity applies.
        health = Math.max(0, health - amount);
        if (health == 0) {
            method_6078(source);
        }
        return true;
    }

    /** The stand-in drops nothing; the body stays with 0 health. */
    public void method_6078(class_1282 source) { }
}
