// Stand-in for Minecraft's DataGenerator, with Forge's additions: runs its providers in order into
// one output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Adds the provider when run is true; either way hands it back. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providers.putIfAbsent(provider.m_6055_(), provider) != null) {
            throw new IllegalArgumentException("Duplicate provider: " + provider.m_6055_());
        }
        return provider;
    }

    /** Runs each provider in turn, waiting for its files; the first failure stops the run. */
    public void run() {
        for (DataProvider provider : providers.values()) {
            try {
                provider.m_213708_(CachedOutput.NO_CACHE).join();
            } catch (CompletionException e) {
                if (e.getCause() instanceof RuntimeException cause) {
                    throw cause;
                }
                throw e;
            }
        }
    }
}
