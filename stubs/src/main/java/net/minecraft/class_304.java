// Stand-in for Minecraft 1.20.1's KeyBinding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {

    /** The bindings that key presses reach, by key code. */
    public static final Map<Integer, class_304> BOUND = new HashMap<>();

    public final int code;
    private int timesPressed;

    /**
     * Registers nothing and drops the key name and category, where Minecraft's constructor enters
     * the binding in its map of keys.
     */
    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public static void method_1420(int code) {
        class_304 binding = BOUND.get(code);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
