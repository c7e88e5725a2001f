// Stand-in for Minecraft 1.20.1's ServerPlayerInteractionManager.
package net.minecraft;

public class class_3225 {

    protected class_3222 field_14008;

    public class_3225(class_3222 player) {
        field_14008 = player;
    }

    /** A player starts to break a block; the stand-in breaks it at once when it is in reach. */
    public void method_14263(class_2338 pos) {
        if (field_14008.method_33571().method_1025(class_243.method_24953(pos)) <= class_3244.field_37280) {
            field_14008.method_37908().method_22352(pos, true);
        }
    }
}
