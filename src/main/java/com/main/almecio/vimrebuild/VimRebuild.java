/*
 * Constructs the mod when Forge loads it: hands the mod event bus to the item and feature
 * registers, then registers the common config spec with the loading context.
 */
package com.main.almecio.vimrebuild;

import com.main.almecio.vimrebuild.config.RotationFixConfig;
import com.main.almecio.vimrebuild.datagen.ModFeatures;
import com.main.almecio.vimrebuild.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point, constructed by Forge. The event subscriber classes are registered by
 * Forge from their own annotations.
 */
@Mod(VimRebuild.MOD_ID)
public class VimRebuild {
    public static final String MOD_ID = "vim";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public VimRebuild() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModFeatures.register(modEventBus);

        // As a COMMON config of mod id vim, it is written to config/vim-common.toml, the file the
        // config tests read and edit.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RotationFixConfig.SPEC);
    }
}
