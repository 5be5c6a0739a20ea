/*
 * Runs the mod's data generation into a temporary folder and reads the JSON it writes. Each test
 * builds a GameLoader, may hide nukacraft ids with without(), and calls generate(), which loads,
 * runs data with the output captured, and sets the folder that json() and files() read under. The
 * tests cover the recipe, loot, tag and world-gen files, the damage on vault gear, and how missing
 * items and mobs change the output.
 */
package com.main.almecio.vimrebuild.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.main.almecio.vimrebuild.TestLogs;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class DataGenerationTest {
    @TempDir
    Path gameDir;

    /**
     * Set by generate(), so json() and files() fail if called before it.
     */
    private Path output;

    private String generate(GameLoader loader) {
        output = gameDir.resolve("generated");
        loader.load();
        // Only the data run is captured, so warnings from the generators land in the returned log
        // while output from loading does not.
        return TestLogs.capture(() -> loader.runData(output));
    }

    private JsonObject json(String path) {
        try {
            return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> files(String folder) throws IOException {
        try (Stream<Path> files = Files.list(output.resolve(folder))) {
            // Files.list gives no order, so the names are sorted to keep the comparison stable.
            return files.map(file -> file.getFileName().toString()).sorted().toList();
        }
    }

    @Test
    void dataRunWritesRecipesLootTablesBiomeTagsAndWorldGenEntries() throws IOException {
        generate(new GameLoader(gameDir));

        JsonObject anvil = json("data/vim/recipes/anvil_from_steel.json");
        // A JsonElement's toString is compact JSON, so these comparisons depend on key order and
        // exact number formatting, such as 2.0 for a float.
        assertEquals("[\"III\",\" i \",\"iii\"]", anvil.get("pattern").toString());
        assertEquals("{\"I\":\"#vim:steel_block\",\"i\":\"#vim:steel_ingot\"}", anvil.get("key").toString());
        assertEquals("vim:doctors_bag", json("data/vim/recipes/doctors_bag.json").getAsJsonObject("result").get("item").getAsString());
        assertEquals("minecraft:smoking", json("data/nukacraft/recipes/cooked_brahmin_from_smoking.json").get("type").getAsString());

        JsonObject fridge = json("data/nukacraft/loot_tables/chests/fridge_common.json");
        assertEquals("minecraft:chest", fridge.get("type").getAsString());
        JsonObject pool = fridge.getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals("{\"type\":\"minecraft:uniform\",\"min\":2.0,\"max\":4.0}", pool.get("rolls").toString());
        assertTrue(pool.getAsJsonArray("entries").toString().contains("{\"type\":\"minecraft:item\",\"name\":\"vim:vim\",\"weight\":1}"));

        assertEquals("[\"#vim:is_savage_divide\",\"#vim:is_ash_heap\",\"#vim:is_glow_sea\",\"#vim:is_poison_valley\"]",
                json("data/vim/tags/worldgen/biome/is_wasteland.json").get("values").toString());
        assertEquals("vim:power_armor_feature", json("data/vim/worldgen/configured_feature/configured_power_armor.json").get("type").getAsString());
        assertEquals("vim:configured_power_armor", json("data/vim/worldgen/placed_feature/placed_power_armor.json").get("feature").getAsString());
        assertEquals(List.of("add_power_armor_spawn.json", "spawns_ash_heap.json", "spawns_glow_sea.json", "spawns_poison_valley.json",
                "spawns_savage_divide.json"), files("data/vim/forge/biome_modifier"));
        assertEquals("{\"type\":\"nukacraft:radroach\",\"weight\":15,\"minCount\":2,\"maxCount\":4}",
                json("data/vim/forge/biome_modifier/spawns_savage_divide.json").getAsJsonArray("spawners").get(0).toString());
        assertEquals("[\"vim:placed_power_armor\"]", json("data/vim/forge/biome_modifier/add_power_armor_spawn.json").get("features").toString());
    }

    @Test
    void vaultGearIsWrittenWithMostOfItsDurabilityLeft() {
        generate(new GameLoader(gameDir));

        for (String table : List.of("vault_chest_common", "vault_chest_rare", "vault_armory_common", "vault_armory_rare", "overseer_chest")) {
            // The optional group lets one pattern match a constant damage or a uniform range,
            // capturing the number or the range's min; as the min is the lower bound, checking it
            // against 0.75 covers the whole range.
            Matcher damage = Pattern.compile("\"minecraft:set_damage\",\"damage\":(?:\\{\"type\":\"minecraft:uniform\",\"min\":)?([0-9.]+)")
                    .matcher(json("data/nukacraft/loot_tables/chests/" + table + ".json").toString());
            // Each table must contain at least one set_damage function, and then every match in it
            // is checked.
            assertTrue(damage.find(), table);
            do {
                assertTrue(Float.parseFloat(damage.group(1)) >= 0.75F, table + " keeps " + damage.group(1));
            } while (damage.find());
        }
    }

    @Test
    void anUnregisteredNukaCraftItemBecomesAirWithAWarning() {
        // Two ids are hidden; the asserts check the radx warning, air in the doctors bag key, and
        // a weight-3 air entry in the fridge table.
        String log = generate(new GameLoader(gameDir).without("nukacraft:radx").without("nukacraft:nuka_cola"));

        assertTrue(log.contains("WARNING: Item not found: nukacraft:radx"));
        assertEquals("minecraft:air", json("data/vim/recipes/doctors_bag.json").getAsJsonObject("key").get("X").getAsString());
        assertTrue(json("data/nukacraft/loot_tables/chests/fridge_common.json").toString()
                .contains("{\"type\":\"minecraft:item\",\"name\":\"minecraft:air\",\"weight\":3}"));
    }

    @Test
    void aMissingNukaCraftMobSkipsTheBiomeModifiersWithAWarning() {
        String log = generate(new GameLoader(gameDir).without("nukacraft:securitron"));

        // One missing mob is enough to drop every biome modifier, the power armor one included,
        // while the placed feature is still written.
        assertTrue(log.contains("WARN vim - One or more NukaCraft entities not found during datagen."));
        assertFalse(Files.exists(output.resolve("data/vim/forge/biome_modifier")));
        assertTrue(Files.exists(output.resolve("data/vim/worldgen/placed_feature/placed_power_armor.json")));
    }
}
