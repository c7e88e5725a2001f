package sizechange.modid.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sizechange.modid.util.SizeManager;

/**
 * Runs after the original result is computed and replaces it with a size-adjusted copy.
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Inject(
            method = "method_18377",
            at = @At("RETURN"),
            cancellable = true
    )
    private void sizechange$getDimensions(
            class_4050 pose,
            CallbackInfoReturnable<class_4048> cir
    ) {
        class_1657 player = (class_1657) (Object) this;

        float size = SizeManager.getSize(player.method_5667());

        class_4048 original = cir.getReturnValue();

        // Size 1, the default, adds nothing. Size 6 adds 0.5 to width and height, and size -4
        // subtracts 0.5.
        float change = (size - 1.0f) * 0.10f;
        float newWidth = original.field_18067 + change;
        float newHeight = original.field_18068 + change;

        // Both axes are clamped at 0.1, so low sizes never give zero or negative dimensions.
        if (newWidth < 0.1f) {
            newWidth = 0.1f;
        }

        if (newHeight < 0.1f) {
            newHeight = 0.1f;
        }

        cir.setReturnValue(class_4048.method_18384(newWidth, newHeight));
    }
}
