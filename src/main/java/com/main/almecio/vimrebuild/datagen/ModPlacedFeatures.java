package com.main.almecio.vimrebuild.datagen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    /**
     * Added to wasteland biomes by ModBiomeModifiers.
     */
    public static final ResourceKey<PlacedFeature> PLACED_POWER_ARMOR = registerKey("placed_power_armor");

    /**
     * One attempt in about every RARITY chunks, at a random column of the chunk, in the biomes that
     * list the feature. PowerArmorFeature finds the surface itself.
     */
    private static final int RARITY = 100;

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        var configuredFeatures = context.m_255420_(Registries.f_256911_);

        context.m_255272_(PLACED_POWER_ARMOR, new PlacedFeature(
                configuredFeatures.m_255043_(ModConfiguredFeatures.CONFIGURED_POWER_ARMOR),
                List.of(RarityFilter.m_191900_(RARITY), InSquarePlacement.m_191715_(), BiomeFilter.m_191561_())
        ));
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("vim", name));
    }
}
