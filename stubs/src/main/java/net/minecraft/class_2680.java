// Stand-in for Minecraft 1.20.1's BlockState, with the two states the host places.
package net.minecraft;

public class class_2680 {

    public static final class_2680 AIR = new class_2680(), STONE = new class_2680();

    public boolean method_26215() {
        return this == AIR;
    }
}
