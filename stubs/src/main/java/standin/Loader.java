// Stand-in for Fabric Loader: a Java agent that applies the mixin configs of fabric.mod.json to
// net/minecraft/ classes as they load, through Sponge Mixin on the client side; and the launch.
package standin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

public final class Loader implements IMixinService, IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static final ReEntranceLock LOCK = new ReEntranceLock(1);
    static IMixinTransformerFactory transformerFactory;
    private static boolean launched;

    private record Key(String name) implements IPropertyKey {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonElement config : modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        // Left in PREINIT, no mixin would apply.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer transformer = transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
                try {
                    // Only classes under net/minecraft/ pass through Mixin here, where Fabric
                    // Loader transforms the classes of every package it loads.
                    return name == null || !name.startsWith("net/minecraft/") ? null
                            : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM would swallow this and load the class untransformed.
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    /** Calls the main, then the client entrypoints, once a JVM. */
    public static synchronized void launch() throws Exception {
        if (!launched) {
            launched = true;
            JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
            }
        }
    }

    private static JsonObject modJson() throws IOException {
        // Only the first fabric.mod.json the system class loader finds is read, where Fabric
        // Loader reads one from every mod it discovers.
        try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    public String getName() { return "standin"; }
    public boolean isValid() { return true; }
    public void prepare() { }
    public Phase getInitialPhase() { return Phase.PREINIT; }
    public void init() { }
    public void beginPhase() { }
    public void checkEnv(Object bootSource) { }
    public ReEntranceLock getReEntranceLock() { return LOCK; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    /**
     * Always the client side, as in a Fabric client whose integrated server shares the JVM, so
     * mixins listed for the client also reach server classes.
     */
    public String getSideName() { return "CLIENT"; }
    public CompatibilityLevel getMinCompatibilityLevel() { return null; }
    public CompatibilityLevel getMaxCompatibilityLevel() { return null; }
    public ILogger getLogger(String name) { return new LoggerAdapterJava(name); }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformerFactory = factory;
        }
    }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, ClassLoader.getSystemClassLoader());
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }

    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException {
        return getClassNode(name, transform, 0);
    }

    /** Reads the class file without loading the class. */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }

    public String getPropertyString(IPropertyKey key, String fallback) {
        return Objects.toString(PROPERTIES.getOrDefault(key, fallback), null);
    }
}
