/*
 * Replaces a static limit read in the server connection's method_12046 with a squared reach worked
 * out from the player's size in SizeManager. The size is looked up on every read, so a changed
 * size applies at the next check with no cached state.
 */
package sizechange.modid.mixin;

import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import sizechange.modid.util.SizeManager;

@Mixin(class_3244.class)
public class ServerPlacementReachMixin {

    /**
     * Replaces the limit read from field_37280 with a squared reach from the player's size.
     */
    @Redirect(
            method = "method_12046",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/class_3244;field_37280:D",
                    opcode = Opcodes.GETSTATIC
            )
    )
    private double sizechange$placementReach() {
        // The mixin instance is the connection itself, so the cast through Object gives access to
        // its methods to find the player.
        class_3244 connection = (class_3244) (Object) this;
        class_3222 player = connection.method_32311();

        float size = SizeManager.getSize(player.method_5667());

        double reach;

        // Size 0 or below gives 1 block, up to 2 gives 5, and each +1 size above that adds a
        // block: size 6 gives 9.
        if (size <= 0.0f) {
            reach = 1.0D;
        } else if (size <= 2.0f) {
            reach = 5.0D;
        } else {
            reach = 5.0D + (size - 2.0D);
        }

        // method_7337 adds half a block after the size step, so size 6 then gives 9.5, returned as
        // 90.25.
        if (player.method_7337()) {
            reach += 0.5D;
        }

        if (reach < 1.0D) {
            reach = 1.0D;
        }

        return reach * reach;
    }
}
