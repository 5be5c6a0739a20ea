// Stand-in for Forge's IForgeRegistry: ids and values of one registry, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    public IForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        }
        values.put(id, value);
    }

    /** The value under the id, or null when nothing is registered there. */
    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    /** The id the value is registered under, or null. */
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : values.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }

    /** Forgets every entry, as a new game starts with empty registries. */
    public void clear() {
        values.clear();
    }
}
