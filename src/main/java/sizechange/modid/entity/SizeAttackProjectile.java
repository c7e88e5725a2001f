/*
 * Implements a projectile that moves in fixed 5-block steps and hits the nearest entity or the
 * first block on each step. Each tick it ray-casts against blocks, then sweeps nearby entities
 * along the same segment cut short at the block hit. An entity hit places it at the target's
 * mid-height, deals its stored damage when the owner is living, and explodes. A block hit breaks a
 * 2x2 patch and explodes. With no hit, it advances unless its age has reached 20. The hit handling
 * runs only on the server; the client only spawns particles and moves it.
 */
package sizechange.modid.entity;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class SizeAttackProjectile extends class_1667 {

    /**
     * Damage dealt on an entity hit; the owner constructor overwrites this default of 1.
     */
    private float damage = 1.0f;
    /**
     * Blocks moved per tick, no matter how fast the projectile was launched.
     */
    private static final double SPEED = 5.0;

    public SizeAttackProjectile(class_1299<? extends SizeAttackProjectile> entityType, class_1937 level) {
        super(entityType, level);

        // These flags are set here, so they also apply through the owner constructor, which
        // delegates to this one.
        this.method_5648(true);
        this.method_5875(true);
        this.field_7572 = class_1665.class_1666.field_7592;
    }

    public SizeAttackProjectile(class_1937 level, class_1309 owner, float damage) {
        this(ModEntities.SIZE_ATTACK_PROJECTILE, level);

        // The owner is used to filter out the shooter, to build the damage source, and to shield
        // the shooter during the explosion.
        super.method_7432(owner);
        this.damage = damage;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Keeps the shooter out of collision candidates. The same filter is applied to the entity
        // sweep below.
        return entity != this.method_24921() && super.method_26958(entity);
    }

    @Override
    public void method_5773() {
        // Client only: three particles per tick at the current position, with zero velocity.
        if (this.method_37908().field_9236) {
            for (int i = 0; i < 3; i++) {
                this.method_37908().method_8406(
                        class_2398.field_11207,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        0.0,
                        0.0,
                        0.0
                );
            }
        }

        class_243 oldPosition = this.method_19538();
        class_243 velocity = this.method_18798();

        // Below a squared speed of 0.0001 (speed 0.01), the tick ends here, before any hit test or
        // age check.
        if (velocity.method_1027() < 0.0001) {
            return;
        }

        class_243 direction = velocity.method_1029();
        // Only the direction of the velocity is kept. A velocity of (0, 0, 0.3) gives a new
        // position 5 blocks along +z.
        class_243 newPosition = oldPosition.method_1019(direction.method_1021(SPEED));

        // The block ray-cast over this step serves both as the block impact and as the end point
        // of the entity segment.
        class_3965 blockHit = this.method_37908().method_17742(
                new class_3959(
                        oldPosition,
                        newPosition,
                        class_3959.class_3960.field_17558,
                        class_3959.class_242.field_1348,
                        this
                )
        );

        // The projectile's box is stretched over the whole step and then grown by 1 on every side,
        // so entities near the path are candidates.
        class_238 searchBox = this.method_5829()
                .method_18804(newPosition.method_1020(oldPosition))
                .method_1014(1.0);

        class_1297 closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1297 entity : this.method_37908().method_8333(this, searchBox, this::method_26958)) {
            // Each target box is inflated by 0.3 so that near misses still count.
            class_238 entityBox = entity.method_5829().method_1014(0.3);
            // The segment ends at the block hit, if any, so entities behind a block are not hit.
            Optional<class_243> hit = entityBox.method_992(oldPosition, blockHit.method_17784());

            if (hit.isPresent()) {
                // A squared distance is enough here, because it is used only to pick the nearest
                // hit.
                double distance = oldPosition.method_1025(hit.get());

                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestEntity = entity;
                }
            }
        }

        // An entity hit takes priority. Any entity found lies before the block, because the
        // segment ends there.
        if (closestEntity != null) {
            if (!this.method_37908().field_9236) {
                // Centers the explosion on the target's middle instead of its feet.
                this.method_5814(
                        closestEntity.method_23317(),
                        closestEntity.method_23318() + (closestEntity.method_17682() * 0.5),
                        closestEntity.method_23321()
                );

                class_1309 owner = this.method_24921() instanceof class_1309 living ? living : null;

                // Damage is skipped for a non-living or missing owner, but the explosion still
                // happens.
                if (owner != null && closestEntity != owner) {
                    closestEntity.method_5643(
                            this.method_48923().method_48803(this, owner),
                            this.damage
                    );
                }

                explode();
            }

            // The client returns without moving and leaves the removal to the server.
            return;
        }

        // Reached only when no entity lies before the block.
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            // Snaps to the exact impact point so the explosion happens at the block face.
            this.method_5814(
                    blockHit.method_17784().field_1352,
                    blockHit.method_17784().field_1351,
                    blockHit.method_17784().field_1350
            );

            if (!this.method_37908().field_9236) {
                destroy2x2x1(blockHit.method_17777());
                explode();
            }

            return;
        }

        // With nothing hit in 20 steps (100 blocks), the projectile is removed.
        if (this.field_6012 >= 20) {
            this.method_31472();
            return;
        }

        // Velocity is reset to exactly SPEED along the direction, so every later tick also steps 5
        // blocks.
        this.method_5814(newPosition.field_1352, newPosition.field_1351, newPosition.field_1350);
        this.method_18799(direction.method_1021(SPEED));
    }

    @Override
    protected void method_7454(class_3966 result) {
        // Custom explosion is handled in method_5773().
    }

    @Override
    protected void method_7488(class_239 result) {
        // Custom explosion is handled in method_5773().
    }

    /**
     * Covers the struck block plus the +x, +z and diagonal neighbours, all at the same height. Air
     * is skipped.
     */
    private void destroy2x2x1(class_2338 center) {
        class_1937 level = this.method_37908();

        // Offsets 0 and 1 on x and z. A center of (10, 64, 10) covers (10, 64, 10), (11, 64, 10),
        // (10, 64, 11) and (11, 64, 11).
        for (int x = 0; x < 2; x++) {
            for (int z = 0; z < 2; z++) {
                class_2338 pos = center.method_10069(x, 0, z);

                if (!level.method_8320(pos).method_26215()) {
                    // The block drops its items.
                    level.method_22352(pos, true);
                }
            }
        }
    }

    private void explode() {
        // Returns if the projectile is already removed, so a second call does not cause a second
        // blast.
        if (this.method_31481()) {
            return;
        }

        class_1297 owner = this.method_24921();
        boolean wasInvulnerable = false;

        // The shooter is made invulnerable only for the blast, and its earlier state is restored
        // afterwards, so it is not hurt by its own explosion.
        if (owner != null) {
            wasInvulnerable = owner.method_5655();
            owner.method_5684(true);
        }

        // Strength 2.0, centered on the projectile's current position, with the projectile passed
        // as the source entity.
        this.method_37908().method_8437(
                this,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                2.0f,
                class_1937.class_7867.field_40890
        );

        if (owner != null) {
            owner.method_5684(wasInvulnerable);
        }

        // Removal comes last, so the explosion still sees the projectile as live.
        this.method_31472();
    }
}
