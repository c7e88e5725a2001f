// Stand-in for Minecraft 1.20.1's PlayerEntityRenderer: it scales the pose stack the model is drawn
// with.
package net.minecraft;

public class class_1007 extends class_897<class_742> {

    public class_1007(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(class_742 player, float yaw, float delta, class_4587 matrices, class_4597 consumers, int light) {
        method_4217(player, matrices, delta);
    }

    protected void method_4217(class_742 player, class_4587 matrices, float delta) {
        matrices.method_22905(0.9375f, 0.9375f, 0.9375f);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        return new class_2960("minecraft", "textures/entity/player/wide/steve.png");
    }
}
