// Stand-in for Fabric Loader's side annotation; the stand-in host runs both sides in one JVM.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
