/*
 * Holds a Forge deferred register for world generation features under "vim" with one entry, the
 * power armor feature. register must receive the mod event bus so that the entry is created during
 * registry events. Until then, POWER_ARMOR_FEATURE cannot supply its value.
 */
package com.main.almecio.vimrebuild.datagen;

import com.main.almecio.vimrebuild.datagen.feature.PowerArmorFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "vim");

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> POWER_ARMOR_FEATURE =
            FEATURES.register("power_armor_feature", () -> new PowerArmorFeature(NoneFeatureConfiguration.f_67815_));

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
