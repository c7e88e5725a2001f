/*
 * Adjusts the camera with three effects. At the end of method_19317, it snaps both shadowed height
 * fields to the entity's current eye height and then adds a walking bob to field_18721. At the end
 * of method_19321, while the client reports shake ticks left after a size change, it offsets the
 * camera with three sine waves. Each effect keeps its own phase counter on this camera and resets
 * it when it stops.
 */
package sizechange.modid.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sizechange.modid.SizeChangingModKprojectClient;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow
    private float field_18721;

    @Shadow
    private float field_18722;

    @Shadow
    private class_1297 field_18711;

    @Shadow
    protected abstract void method_19324(double forward, double up, double right);

    /**
     * Phase counters that grow by a fixed step per call, not by elapsed time.
     */
    private float sizeShakeTime = 0.0F;
    private float walkShakeTime = 0.0F;

    private static final double SIZE_SHAKE_VERTICAL = 0.45D;
    private static final double SIZE_SHAKE_HORIZONTAL = 0.38D;
    private static final double SIZE_SHAKE_FORWARD = 0.28D;

    private static final float SIZE_SHAKE_SPEED = 1.5F;
    private static final float SIZE_SHAKE_VERTICAL_FREQUENCY = 4.5F;
    private static final float SIZE_SHAKE_HORIZONTAL_FREQUENCY = 5.7F;
    private static final float SIZE_SHAKE_FORWARD_FREQUENCY = 6.8F;

    private static final float WALK_SPEED = 0.4F;
    private static final float RUN_SPEED = 0.65F;

    private static final float WALK_STRENGTH = 0.018F;
    private static final float RUN_STRENGTH = 0.035F;

    /**
     * Runs after the height update, so the values written here replace what method_19317 computed.
     */
    @Inject(method = "method_19317", at = @At("TAIL"))
    private void sizechange$updateCamera(CallbackInfo ci) {
        if (this.field_18711 == null) {
            return;
        }

        updateCameraHeight();
        updateMovementShake();
    }

    /**
     * Runs after the camera has been positioned, so the offset adds to the final position.
     */
    @Inject(method = "method_19321", at = @At("TAIL"))
    private void sizechange$sizeChangeShake(class_1922 level, class_1297 entity, boolean thirdPerson, boolean invertView,
                                            float partialTick, CallbackInfo ci) {
        if (entity == null) {
            return;
        }

        updateSizeChangeShake();
    }

    private void updateCameraHeight() {
        float currentEyeHeight = this.field_18711.method_5751();

        this.field_18722 = currentEyeHeight;
        // Setting both fields to the same value removes any easing between the old and new eye
        // heights. This matters when the size changes.
        this.field_18721 = currentEyeHeight;
    }

    private void updateSizeChangeShake() {
        int ticks = SizeChangingModKprojectClient.getSizeChangeShakeTicks();

        // The phase resets when the shake ends, so the next shake starts from zero.
        if (ticks <= 0) {
            this.sizeShakeTime = 0.0F;
            return;
        }

        this.sizeShakeTime += SIZE_SHAKE_SPEED;

        // Each axis uses a different frequency, so the motion does not repeat as a simple line.
        // The amplitudes are 0.45 up, 0.38 sideways and 0.28 forward.
        double vertical = Math.sin(this.sizeShakeTime * SIZE_SHAKE_VERTICAL_FREQUENCY) * SIZE_SHAKE_VERTICAL;
        double horizontal = Math.cos(this.sizeShakeTime * SIZE_SHAKE_HORIZONTAL_FREQUENCY) * SIZE_SHAKE_HORIZONTAL;
        double forward = Math.sin(this.sizeShakeTime * SIZE_SHAKE_FORWARD_FREQUENCY) * SIZE_SHAKE_FORWARD;

        // The argument order follows the shadowed signature: forward, then up, then right.
        this.method_19324(forward, vertical, horizontal);
    }

    private void updateMovementShake() {
        if (!(this.field_18711 instanceof class_1657 player)) {
            return;
        }

        // Uses the squared speed. Below 0.001 the player counts as standing and the bob phase
        // resets.
        boolean moving = player.method_18798().method_37268() > 0.001D;

        if (!moving) {
            this.walkShakeTime = 0.0F;
            return;
        }

        boolean running = player.method_5624();

        this.walkShakeTime += running ? RUN_SPEED : WALK_SPEED;

        float strength = running ? RUN_STRENGTH : WALK_STRENGTH;
        // Walking, the first call gives a phase of 0.4 and a shake of sin(0.8) × 0.018 ≈ 0.0129.
        float shake = (float) Math.sin(this.walkShakeTime * 2.0F) * strength;

        // The offset does not build up over calls, because updateCameraHeight resets this field
        // just before.
        this.field_18721 += shake;
    }
}
