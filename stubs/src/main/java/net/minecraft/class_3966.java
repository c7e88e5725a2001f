// Stand-in for Minecraft 1.20.1's EntityHitResult.
package net.minecraft;

public class class_3966 extends class_239 {
    public class_3966(class_1297 entity) {
        super(entity.method_19538(), class_240.field_1331);
    }
}
