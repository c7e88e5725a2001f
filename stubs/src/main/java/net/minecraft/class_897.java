// Stand-in for Minecraft 1.20.1's EntityRenderer; it draws no name tag or shadow.
package net.minecraft;

public abstract class class_897<T extends class_1297> {

    protected float field_4673;

    protected class_897(class_5617.class_5618 context) { }

    public void method_3936(T entity, float yaw, float delta, class_4587 matrices, class_4597 consumers, int light) { }

    public abstract class_2960 method_3931(T entity);
}
