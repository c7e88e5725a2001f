// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.*;

public final class FabricEntityTypeBuilder<T extends class_1297> {

    private class_1299<T> type;

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) {
        FabricEntityTypeBuilder<T> builder = new FabricEntityTypeBuilder<>();
        builder.type = new class_1299<>(factory, group, class_4048.method_18385(-1, -1));
        return builder;
    }

    /**
     * Null is kept here, unlike Fabric's builder, which throws on null dimensions.
     */
    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        type = new class_1299<>(type.factory(), type.group(), dimensions);
        return this;
    }

    public class_1299<T> build() {
        return type;
    }
}
