/*
 * Replaces the client's attack when the local player's size is above 10 with a request to the
 * server to fire a projectile.
 */
package sizechange.modid.mixin;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sizechange.modid.network.ModNetworking;
import sizechange.modid.util.SizeManager;

@Mixin(class_310.class)
public class ClientAttackCancelMixin {

    /**
     * Injects at the head of method_1536 so the normal attack can be skipped completely.
     */
    @Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
    private void sizechange$giantAttack(CallbackInfoReturnable<Boolean> cir) {
        class_310 minecraft = (class_310) (Object) this;

        // With no player, the normal attack runs unchanged.
        if (minecraft.field_1724 == null) {
            return;
        }

        float size = SizeManager.getSize(minecraft.field_1724.method_5667());

        if (size > 10.0f) {
            // The packet is empty; only its id carries the request.
            ClientPlayNetworking.send(ModNetworking.SHOOT_PROJECTILE, PacketByteBufs.create());
            // Returns false and cancels, so the normal attack logic never runs for such a player.
            cir.setReturnValue(false);
        }
    }
}
