/*
 * Sets each player's step height from its size at the end of every tick, in steps from the default
 * 0.6 up to 8.
 */
package sizechange.modid.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sizechange.modid.util.SizeManager;

@Mixin(class_1657.class)
public class PlayerStepHeightMixin {

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void sizechange$updateStepHeight(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        float size = SizeManager.getSize(player.method_5667());

        float stepHeight;

        // Checks run from the largest size down, so the first match wins. For example, size 25
        // gives 4.0, and size 9.9 gives 0.6.
        if (size >= 40.0f) {
            stepHeight = 8.0f;
        } else if (size >= 30.0f) {
            stepHeight = 6.0f;
        } else if (size >= 20.0f) {
            stepHeight = 4.0f;
        } else if (size >= 10.0f) {
            stepHeight = 2.0f;
        } else {
            // Minecraft's normal player step height is 0.6.
            stepHeight = 0.6f;
        }

        // Writes only when the value has changed, instead of on every tick.
        if (player.method_49476() != stepHeight) {
            player.method_49477(stepHeight);
        }
    }
}
