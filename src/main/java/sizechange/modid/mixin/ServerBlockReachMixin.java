package sizechange.modid.mixin;

import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import sizechange.modid.util.SizeManager;

@Mixin(class_3225.class)
public class ServerBlockReachMixin {

    @Shadow
    protected class_3222 field_14008;

    /**
     * Replaces the read of the static reach constant with a per-player value.
     */
    @Redirect(
            method = "method_14263",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/class_3244;field_37280:D",
                    opcode = Opcodes.GETSTATIC
            )
    )
    private double sizechange$blockReach() {
        float size = SizeManager.getSize(this.field_14008.method_5667());

        double reach;

        // Sizes up to 5 give 4.5 blocks, or 1 at zero and below. From 5, reach rises 10/45 per size.
        // Size 27.5 gives 15, and the 20 cap is hit at 50.
        if (size <= 0.0f) {
            reach = 1.0D;
        } else if (size < 5.0f) {
            reach = 4.5D;
        } else {
            reach = 10.0D + ((size - 5.0D) * (10.0D / 45.0D));

            if (reach > 20.0D) {
                reach = 20.0D;
            }
        }

        if (this.field_14008.method_7337()) {
            reach += 0.5D;
        }

        // Returned squared to match the constant it replaces. A 20.5-block creative reach gives
        // 420.25.
        return reach * reach;
    }
}
