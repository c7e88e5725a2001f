// Stand-in for Fabric API's KeyBindingHelper: a registered binding is the one its key presses.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.BOUND.put(keyBinding.code, keyBinding);
        return keyBinding;
    }
}
