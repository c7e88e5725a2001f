// Stand-in for Minecraft 1.20.1's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11207 = new class_2398();
}
