// Stand-in for Minecraft's RegistrySetBuilder: data-driven registries filled by bootstraps, run in
// the order they were added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(registry, bootstrap));
        return this;
    }

    /**
     * Runs every bootstrap in order and hands back, per registry, what was registered (key to value).
     * Throws when an entry of these registries was looked up but never registered.
     */
    public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> build() {
        // This takes no registry access and returns plain key-to-value maps per registry, whereas
        // Minecraft's build takes a RegistryAccess and returns a HolderLookup.Provider.
        return new Run().build();
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
    }

    /** One run of the bootstraps: the values registered and the references handed out. */
    private class Run {
        private final Map<ResourceLocation, Map<ResourceKey<?>, Object>> values = new LinkedHashMap<>();
        private final Map<ResourceKey<?>, Holder.Reference<?>> references = new HashMap<>();

        Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> build() {
            Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> result = new LinkedHashMap<>();
            for (Entry<?> entry : entries) {
                values.put(entry.registry().m_135782_(), new LinkedHashMap<>());
                result.put(entry.registry(), values.get(entry.registry().m_135782_()));
            }
            entries.forEach(this::bootstrap);
            Map<ResourceLocation, List<ResourceLocation>> unbound = new LinkedHashMap<>();
            references.forEach((key, reference) -> {
                if (!reference.m_203633_()) {
                    unbound.computeIfAbsent(key.m_211136_(), registry -> new ArrayList<>()).add(key.m_135782_());
                }
            });
            unbound.forEach((registry, keys) -> {
                throw new IllegalStateException("Unbound values in registry " + registry + ": " + keys);
            });
            return result;
        }

        private <T> void bootstrap(Entry<T> entry) {
            Map<ResourceKey<?>, Object> registered = values.get(entry.registry().m_135782_());
            entry.bootstrap().run(new BootstapContext<T>() {
                @Override
                public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                    if (registered.putIfAbsent(key, value) != null) {
                        throw new IllegalStateException("Duplicate registration for " + key);
                    }
                    Holder.Reference<T> reference = reference(key);
                    reference.bindValue(value);
                    return reference;
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                    return getter(values.containsKey(registry.m_135782_()));
                }
            });
        }

        @SuppressWarnings("unchecked")
        private <T> Holder.Reference<T> reference(ResourceKey<T> key) {
            return (Holder.Reference<T>) references.computeIfAbsent(key, k -> new Holder.Reference<>(key, null));
        }

        /** A getter whose references get bound once registered here, or never when built elsewhere. */
        private <S> HolderGetter<S> getter(boolean builtHere) {
            return new HolderGetter<S>() {
                @Override
                public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                    return builtHere ? reference(key) : new Holder.Reference<>(key, null);
                }

                @Override
                public HolderSet.Named<S> m_254956_(TagKey<S> tag) {
                    return new HolderSet.Named<>(tag);
                }
            };
        }
    }
}
