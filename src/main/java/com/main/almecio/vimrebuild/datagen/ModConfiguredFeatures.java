/*
 * Declares one configured feature key and, at datagen bootstrap, binds it to the registered power
 * armor feature with an empty configuration.
 */
package com.main.almecio.vimrebuild.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> CONFIGURED_POWER_ARMOR = registerKey("configured_power_armor");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Calls get() on the RegistryObject, so ModFeatures must already be registered when
        // bootstrap runs. NoneFeatureConfiguration means the feature takes no settings.
        context.m_255272_(CONFIGURED_POWER_ARMOR, new ConfiguredFeature<>(ModFeatures.POWER_ARMOR_FEATURE.get(), new NoneFeatureConfiguration()));
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("vim", name));
    }
}
