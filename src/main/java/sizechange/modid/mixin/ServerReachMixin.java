/*
 * Makes the limit read in class_3225's method_14263 depend on the player's size by redirecting
 * that static read to getReachSquared with a normal reach of 4.5. The player comes from the
 * shadowed field_14008, and the size is read from SizeManager on each call, so a change applies at
 * the next check.
 */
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
public class ServerReachMixin {

    /**
     * Shadowed so the redirect can use the player held by the target instance.
     */
    @Shadow
    protected class_3222 field_14008;

    @Redirect(
            method = "method_14263",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/class_3244;field_37280:D",
                    opcode = Opcodes.GETSTATIC
            )
    )
    private double sizechange$blockBreakReach() {
        // 4.5 is the reach kept up to size 2; larger sizes add to it.
        return getReachSquared(field_14008, 4.5D);
    }

    /**
     * Returns reach squared. Size 0 or below gives 1, and up to 2 gives normalReach. Above that,
     * add one per +1 size: size 5 with 4.5 gives 7.5, returned as 56.25.
     */
    private static double getReachSquared(class_3222 player, double normalReach) {
        float size = SizeManager.getSize(player.method_5667());

        double reach;

        if (size <= 0.0f) {
            reach = 1.0D;
        } else if (size <= 2.0f) {
            reach = normalReach;
        } else {
            reach = normalReach + (size - 2.0D);
        }

        // This 0.5 is added after the size step, so size 5 then gives 8.0, returned as 64.
        if (player.method_7337()) {
            reach += 0.5D;
        }

        if (reach < 1.0D) {
            reach = 1.0D;
        }

        return reach * reach;
    }
}
