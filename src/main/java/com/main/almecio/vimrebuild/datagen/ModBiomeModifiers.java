/*
 * Builds five biome modifiers for datagen. Four add NukaCraft mob spawns to the biomes in one of
 * the mod's biome tags, and the fifth adds the power armor placed feature to every biome in the
 * wasteland tag. The biome tag keys come from ModBiomeTagsProvider and the placed feature key from
 * ModPlacedFeatures. All eight NukaCraft entity types are looked up by id first, and if any is
 * missing nothing is registered at all.
 */
package com.main.almecio.vimrebuild.datagen;

import com.main.almecio.vimrebuild.VimRebuild;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Each key sits in Forge's biome modifier registry under the "vim" namespace, so this one
     * resolves to vim:spawns_savage_divide.
     */
    public static final ResourceKey<BiomeModifier> SPAWNS_SAVAGE_DIVIDE = registerKey("spawns_savage_divide");
    public static final ResourceKey<BiomeModifier> SPAWNS_ASH_HEAP = registerKey("spawns_ash_heap");
    public static final ResourceKey<BiomeModifier> SPAWNS_GLOW_SEA = registerKey("spawns_glow_sea");
    public static final ResourceKey<BiomeModifier> SPAWNS_POISON_VALLEY = registerKey("spawns_poison_valley");
    public static final ResourceKey<BiomeModifier> ADD_POWER_ARMOR_SPAWN = registerKey("add_power_armor_spawn");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Used only to resolve PLACED_POWER_ARMOR for the feature modifier below.
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        // Resolves the tag keys below into holder sets of biomes.
        var biomes = context.m_255420_(Registries.f_256952_);

        // Fetch NukaCraft entities
        var radroach = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "radroach"));
        var bloatfly = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "bloatfly"));
        var molerat = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "molerat"));
        var deathclaw = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "deathclaw"));
        var ant = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "ant"));
        var raider = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "raider"));
        var assaultron = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "assaultron"));
        var securitron = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "securitron"));

        // Returns before any registration, so a single missing entity also drops the other spawn
        // modifiers and the power armor feature modifier, although that one uses no entity.
        if (radroach == null || bloatfly == null || molerat == null || deathclaw == null ||
                ant == null || raider == null || assaultron == null || securitron == null) {
            VimRebuild.LOGGER.warn("One or more NukaCraft entities not found during datagen. Ensure NukaCraft jar is in your dev environment!");
            // Stopping here keeps a null entity type out of every SpawnerData below.
            return;
        }

        // SpawnerData arguments are type, weight, min and max group size: radroach at weight 15
        // spawns in groups of 2 to 4. The weights here add to 15+8+10+7+2+2 = 44, which gives
        // radroach 15 of these 44 and each robot 2.
        context.m_255272_(SPAWNS_SAVAGE_DIVIDE, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(ModBiomeTagsProvider.IS_SAVAGE_DIVIDE),
                List.of(
                        new MobSpawnSettings.SpawnerData(radroach, 15, 2, 4),
                        new MobSpawnSettings.SpawnerData(bloatfly, 8, 1, 2),
                        new MobSpawnSettings.SpawnerData(molerat, 10, 1, 3),
                        new MobSpawnSettings.SpawnerData(raider, 7, 1, 3),
                        new MobSpawnSettings.SpawnerData(assaultron, 2, 1, 1),
                        new MobSpawnSettings.SpawnerData(securitron, 2, 1, 1)
                )
        ));

        // Ash Heap spawns are heavier on radroach (weight 20, groups of 2 to 5) and add no
        // bloatfly, raider or securitron.
        context.m_255272_(SPAWNS_ASH_HEAP, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(ModBiomeTagsProvider.IS_ASH_HEAP),
                List.of(
                        new MobSpawnSettings.SpawnerData(radroach, 20, 2, 5),
                        new MobSpawnSettings.SpawnerData(molerat, 15, 1, 3),
                        new MobSpawnSettings.SpawnerData(assaultron, 3, 1, 1)
                )
        ));

        // Deathclaw has weight 1 and group size exactly 1, so it is the rarest entry and always
        // spawns alone.
        context.m_255272_(SPAWNS_GLOW_SEA, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(ModBiomeTagsProvider.IS_GLOW_SEA),
                List.of(
                        new MobSpawnSettings.SpawnerData(radroach, 10, 1, 2),
                        new MobSpawnSettings.SpawnerData(deathclaw, 1, 1, 1)
                )
        ));

        // Ants come in groups of 2 to 5 at weight 25, outweighing radroach at 10.
        context.m_255272_(SPAWNS_POISON_VALLEY, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(ModBiomeTagsProvider.IS_POISON_VALLEY),
                List.of(
                        new MobSpawnSettings.SpawnerData(ant, 25, 2, 5),
                        new MobSpawnSettings.SpawnerData(radroach, 10, 1, 3)
                )
        ));

        // IS_WASTELAND includes the four biome tags, so this one feature reaches all four biomes.
        // It wraps the single placed feature holder in a set and runs it in the top layer
        // modification step.
        context.m_255272_(ADD_POWER_ARMOR_SPAWN, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModBiomeTagsProvider.IS_WASTELAND),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.PLACED_POWER_ARMOR)),
                GenerationStep.Decoration.TOP_LAYER_MODIFICATION
        ));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        // Runs in the static initializers above, so all five keys exist before bootstrap is
        // called.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("vim", name));
    }
}
