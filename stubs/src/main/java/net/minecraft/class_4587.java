// Stand-in for Minecraft 1.20.1's MatrixStack; it keeps only the scale that a renderer applies.
package net.minecraft;

public class class_4587 {

    public float scaleX = 1.0f, scaleY = 1.0f, scaleZ = 1.0f;

    public void method_22905(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }
}
