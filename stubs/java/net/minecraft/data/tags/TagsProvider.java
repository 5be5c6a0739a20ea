// Stand-in for Minecraft's TagsProvider, with Forge's mod id: collects a registry's tags and writes
// one JSON file each.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    /**
     * The ExistingFileHelper is ignored here, unlike Forge, which uses it to accept references to
     * tags that already exist in loaded data.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.f_203868_(), id -> new TagAppender<>());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            List<CompletableFuture<?>> saves = new ArrayList<>();
            builders.forEach((id, appender) -> {
                // Only tag references are checked, and only against tags this provider builds, so
                // a reference to a tag from another pack fails here, where Minecraft also looks up
                // tags that already exist.
                List<String> missing = appender.entries.stream()
                        .filter(entry -> entry instanceof TagKey<?> tag && !builders.containsKey(tag.f_203868_()))
                        .map(String::valueOf).toList();
                if (!missing.isEmpty()) {
                    throw new IllegalArgumentException("Couldn't define tag " + id + " as it is missing following references: " + missing);
                }
                saves.add(DataProvider.saveStable(cache, appender.toJson(), output.json("tags/" + PackOutput.registryDir(registryKey.m_135782_()), id)));
            });
            return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + registryKey.m_135782_() + " mod id " + modId;
    }

    public static class TagAppender<T> {
        /** Optional element ids and referenced tags, in the order added. */
        private final List<Object> entries = new ArrayList<>();

        public TagAppender<T> m_176839_(ResourceLocation id) {
            entries.add(id);
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            entries.add(tag);
            return this;
        }

        private JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            for (Object entry : entries) {
                values.add(entry instanceof TagKey<?> tag ? new JsonPrimitive(tag.toString()) : optional((ResourceLocation) entry));
            }
            json.add("values", values);
            return json;
        }

        private static JsonElement optional(ResourceLocation id) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id.toString());
            json.addProperty("required", false);
            return json;
        }
    }
}
