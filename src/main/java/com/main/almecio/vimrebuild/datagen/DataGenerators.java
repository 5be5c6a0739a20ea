/*
 * Adds the mod's data providers to the generator on a data run: crafting recipes, chest loot
 * tables, biome tags, and built-in world-gen entries. Each one is added only when the event
 * includes server data. The biome tags and the world-gen entries resolve registry references
 * through the same lookup future.
 */
package com.main.almecio.vimrebuild.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hands the mod's data providers to the generator of a data run. GatherDataEvent is posted on the
 * mod bus.
 */
@Mod.EventBusSubscriber(modid = "vim", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        // Shared by the biome tag provider and the world-gen provider, which wait on it before
        // resolving holders.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        // The empty set requires no particular table, and ModChestLootTables supplies the chest
        // tables under the single context param set given here.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModChestLootTables::new, LootContextParamSets.f_81411_))));
        generator.addProvider(event.includeServer(), new ModBiomeTagsProvider(packOutput, lookupProvider, existingFileHelper));

        // The world-gen entries are built in this order, as the placed feature refers to the
        // configured one and the feature modifier to the placed one.
        RegistrySetBuilder worldGen = new RegistrySetBuilder()
                .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
                .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
                .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);
        // The mod id set limits the written entries to the vim namespace, so other entries in the
        // lookup are not emitted.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput, lookupProvider, worldGen, Set.of("vim")));
    }
}
