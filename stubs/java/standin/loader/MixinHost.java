// Stand-in for the part of Forge's loader that applies mixin configs: it starts sponge-mixin with
// the stand-in service, adds the mod's mixin config, and, through a Java agent, hands every class
// that loads afterwards to Mixin's transformer.
package standin.loader;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

final class MixinHost {
    private static final List<String> NOT_TRANSFORMED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "net/bytebuddy/", "com/google/", "org/slf4j/", "com/electronwill/",
            "org/junit/", "org/apache/", "standin/");
    private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);
    private static boolean started;

    private MixinHost() {
    }

    /** Starts Mixin once per JVM, before any class a mixin targets has loaded. */
    static synchronized void start(List<String> mixinConfigs) {
        if (started) {
            return;
        }
        started = true;
        MixinBootstrap.init();
        mixinConfigs.forEach(Mixins::addConfiguration);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not move Mixin to its DEFAULT phase", e);
        }
        if (StandInMixinService.transformer == null) {
            throw new IllegalStateException("Mixin offered no transformer to the stand-in service");
        }
        Instrumentation instrumentation = ByteBuddyAgent.install();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || redefined != null || TRANSFORMING.get()
                        || NOT_TRANSFORMED.stream().anyMatch(className::startsWith)) {
                    return null;
                }
                TRANSFORMING.set(true);
                try {
                    String name = className.replace('/', '.');
                    byte[] transformed = StandInMixinService.transformer.transformClassBytes(name, name, bytes);
                    return transformed == bytes ? null : transformed;
                } catch (Throwable e) {
                    // The JVM drops what a transformer throws, so it is reported here.
                    System.err.println("Mixin could not transform " + className);
                    e.printStackTrace();
                    return null;
                } finally {
                    TRANSFORMING.set(false);
                }
            }
        });
    }
}
