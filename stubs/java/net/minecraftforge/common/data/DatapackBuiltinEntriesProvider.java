// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs a RegistrySetBuilder and writes the
// entries of the given mods as JSON, one file each (plain encoding by value type, not codecs).
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final RegistrySetBuilder registries;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, RegistrySetBuilder registries, Set<String> modIds) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.registries = registries;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // The looked-up registries are only awaited here and never used, whereas Forge builds the
        // datapack entries against them.
        return lookupProvider.thenCompose(provider -> {
            List<CompletableFuture<?>> saves = new ArrayList<>();
            registries.build().forEach((registry, entries) -> {
                String dir = PackOutput.registryDir(registry.m_135782_());
                entries.forEach((key, value) -> {
                    if (modIds.contains(key.m_135782_().m_135827_())) {
                        saves.add(DataProvider.saveStable(cache, encode(value), output.json(dir, key.m_135782_())));
                    }
                });
            });
            return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }

    /**
     * Handles only these four kinds of value and throws for any other, unlike Forge, which encodes
     * any entry through its registry's codec.
     */
    private static JsonElement encode(Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof ConfiguredFeature<?, ?> feature) {
            json.addProperty("type", DataProvider.registryId(ForgeRegistries.FEATURES, feature.f_65377_()));
            // The feature's configuration is always written as an empty object, whereas Forge
            // encodes the configured feature's actual settings.
            json.add("config", new JsonObject());
        } else if (value instanceof PlacedFeature placed) {
            json.addProperty("feature", holderId(placed.f_191775_()));
            JsonArray placement = new JsonArray();
            for (PlacementModifier modifier : placed.f_191776_()) {
                JsonObject step = new JsonObject();
                // Each placement step keeps only its type, plus the chance for a rarity filter;
                // the other fields a modifier's codec would write are dropped.
                step.addProperty("type", modifier.type());
                if (modifier instanceof RarityFilter rarity) {
                    step.addProperty("chance", rarity.chance());
                }
                placement.add(step);
            }
            json.add("placement", placement);
        } else if (value instanceof ForgeBiomeModifiers.AddSpawnsBiomeModifier spawns) {
            start(json, spawns, spawns.biomes());
            JsonArray spawners = new JsonArray();
            for (MobSpawnSettings.SpawnerData spawner : spawns.spawners()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("type", DataProvider.registryId(ForgeRegistries.ENTITY_TYPES, spawner.f_48404_));
                entry.addProperty("weight", spawner.weight);
                entry.addProperty("minCount", spawner.f_48405_);
                entry.addProperty("maxCount", spawner.f_48406_);
                spawners.add(entry);
            }
            json.add("spawners", spawners);
        } else if (value instanceof ForgeBiomeModifiers.AddFeaturesBiomeModifier features) {
            start(json, features, features.biomes());
            json.add("features", holderSet(features.features()));
            json.addProperty("step", features.step().name().toLowerCase(Locale.ROOT));
        } else {
            throw new IllegalStateException("Can't encode registry value " + value);
        }
        return json;
    }

    private static void start(JsonObject json, BiomeModifier modifier, HolderSet<?> biomes) {
        json.addProperty("type", modifier.type());
        json.add("biomes", holderSet(biomes));
    }

    private static String holderId(Holder<?> holder) {
        return holder.m_203543_().map(key -> key.m_135782_().toString())
                .orElseThrow(() -> new IllegalStateException("Can't write a holder without a key: " + holder));
    }

    /** A tag as "#namespace:path", a list of entries as an array of their ids. */
    private static JsonElement holderSet(HolderSet<?> set) {
        if (set instanceof HolderSet.Named<?> named) {
            return new JsonPrimitive(named.key().toString());
        }
        JsonArray array = new JsonArray();
        ((HolderSet.Direct<?>) set).contents().forEach(holder -> array.add(holderId(holder)));
        return array;
    }
}
