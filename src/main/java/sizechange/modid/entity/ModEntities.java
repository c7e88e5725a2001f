/*
 * Creates the projectile's entity type and registers it under the mod's id, with a 0.25 by 0.25
 * box and a factory that uses the projectile's two-argument constructor.
 */
package sizechange.modid.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import sizechange.modid.SizeChangingModKproject;

public class ModEntities {

    /**
     * Registration runs in the static initializer, the first time this class is loaded.
     */
    public static final class_1299<SizeAttackProjectile> SIZE_ATTACK_PROJECTILE =
            class_2378.method_10230(class_7923.field_41177,
                    SizeChangingModKproject.id("size_attack_projectile"),
                    FabricEntityTypeBuilder.<SizeAttackProjectile>create(
                                    class_1311.field_17715,
                                    SizeAttackProjectile::new)
                            .dimensions(class_4048.method_18385(0.25f, 0.25f))
                            .build());

    /**
     * Only logs, but calling it forces the class to load, which runs the registration above; call
     * it during mod start-up before the type is used.
     */
    public static void register() {
        SizeChangingModKproject.LOGGER.info("Registering Size Changing Mod entities");
    }
}
