package sizechange.modid.mixin;

import net.minecraft.class_1007;
import net.minecraft.class_4587;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sizechange.modid.util.SizeManager;

@Mixin(class_1007.class)
public class PlayerRendererMixin {

    @Inject(
            method = "method_4217",
            at = @At("TAIL")
    )
    private void sizechange$scalePlayer(
            class_742 player,
            class_4587 poseStack,
            float partialTick,
            CallbackInfo ci
    ) {
        float size = SizeManager.getSize(player.method_5667());

        // This uses the same 0.10 per size step as the dimensions, but as a multiplier: size 6
        // gives 1.5 and size -4 gives 0.5.
        float scale = 1.0f + ((size - 1.0f) * 0.10f);

        // Size -9 gives about 0 and lower sizes go negative, so keep at least 0.1.
        if (scale < 0.1f) {
            scale = 0.1f;
        }

        poseStack.method_22905(scale, scale, scale);
    }
}
