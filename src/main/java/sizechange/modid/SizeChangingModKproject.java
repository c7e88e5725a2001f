/*
 * Main entrypoint of the mod. onInitialize registers ModEntities, then ModNetworking. id builds a
 * class_2960 from MOD_ID and a path, and LOGGER writes under the same MOD_ID name.
 */
package sizechange.modid;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sizechange.modid.entity.ModEntities;
import sizechange.modid.network.ModNetworking;

public class SizeChangingModKproject implements ModInitializer {

    public static final String MOD_ID = "sizechange";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModEntities.register();
        ModNetworking.register();
    }
}
