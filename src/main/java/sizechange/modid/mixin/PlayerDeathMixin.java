package sizechange.modid.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sizechange.modid.network.ModNetworking;
import sizechange.modid.util.SizeManager;

@Mixin(class_1309.class)
public class PlayerDeathMixin {

    /**
     * Runs at the start of death handling, so the size is already 1.0 for anything that follows.
     */
    @Inject(method = "method_6078", at = @At("HEAD"))
    private void sizechange$resetSizeOnDeath(class_1282 source, CallbackInfo ci) {
        // The mixin applies to every living entity, but only players are affected.
        if ((Object) this instanceof class_1657 player) {

            // Reset the player to the default size.
            SizeManager.setSize(player.method_5667(), 1.0f);

            // Recalculate the player's dimensions for the new size.
            player.method_18382();

            // Send the reset size to clients.
            if (player instanceof class_3222 serverPlayer) {
                ModNetworking.broadcastSize(serverPlayer);
            }
        }
    }
}
