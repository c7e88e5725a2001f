package sizechange.modid.mixin;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import sizechange.modid.util.SizeManager;

@Mixin(class_3244.class)
public class ServerAttackReachMixin {

    @Redirect(
            method = "method_12062",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_238;method_49271(Lnet/minecraft/class_243;)D"
            )
    )
    private double sizechange$attackDistance(class_238 box, class_243 eyePosition) {
        class_3244 connection = (class_3244) (Object) this;
        class_3222 player = connection.method_32311();

        float size = SizeManager.getSize(player.method_5667());

        double reach;

        // Size 0 or below gives 1 block, and sizes under 5 keep 3. At size 5 reach jumps to 10,
        // then adds 10/45 per +1 size, capping at 20 from size 50.
        if (size <= 0.0f) {
            reach = 1.0D;
        } else if (size < 5.0f) {
            reach = 3.0D;
        } else {
            reach = 10.0D + ((size - 5.0D) * (10.0D / 45.0D));

            if (reach > 20.0D) {
                reach = 20.0D;
            }
        }

        // When method_7337 holds, half a block is added after the cap, so reach can be 20.5.
        if (player.method_7337()) {
            reach += 0.5D;
        }

        double distanceSquared = box.method_49271(eyePosition);

        // Rescale the distance so the caller's fixed 6-block check acts as the custom reach
        if (reach > 0.0D) {
            // With reach 10, a squared distance of 100 returns 36, exactly the 6-block boundary.
            return distanceSquared * 36.0D / (reach * reach);
        }

        return distanceSquared;
    }
}
