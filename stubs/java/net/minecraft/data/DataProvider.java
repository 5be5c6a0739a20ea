// Stand-in for Minecraft's DataProvider: one part of data generation, writing its files when run.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    /** Writes the JSON pretty-printed to the path; the future fails if it can't be written. */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(new UncheckedIOException("Failed to save file to " + path, e));
        }
    }

    /** The item's registry id, as data files name it. */
    static String itemId(ItemLike itemLike) {
        return registryId(ForgeRegistries.ITEMS, itemLike.m_5456_());
    }

    /** The value's id in the registry, as data files name it; a value not registered is refused. */
    static <T> String registryId(IForgeRegistry<T> registry, T value) {
        ResourceLocation id = registry.getKey(value);
        if (id == null) {
            throw new IllegalStateException(value + " is not registered");
        }
        return id.toString();
    }
}
