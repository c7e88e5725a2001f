/*
 * Supplies the renderer for the size-attack projectile. Its draw method is empty, so no model
 * appears and the entity is seen only through the particles it spawns each tick on the client.
 */
package sizechange.modid.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import sizechange.modid.entity.SizeAttackProjectile;

public class SizeAttackProjectileRenderer extends class_897<SizeAttackProjectile> {

    private static final class_2960 TEXTURE =
            new class_2960("minecraft", "textures/entity/projectiles/arrow.png");

    public SizeAttackProjectileRenderer(class_5617.class_5618 context) {
        super(context);
        // Zeroes the inherited field_4673 after the base constructor has set it, so this
        // assignment must stay after super(context).
        this.field_4673 = 0.0f;
    }

    @Override
    public void method_3936(SizeAttackProjectile entity, float entityYaw,
                            float partialTick, class_4587 poseStack,
                            class_4597 buffer, int packedLight) {
        // The projectile itself is not drawn.
    }

    @Override
    public class_2960 method_3931(SizeAttackProjectile entity) {
        // Only reports a fixed texture; method_3936 never draws with it.
        return TEXTURE;
    }
}
