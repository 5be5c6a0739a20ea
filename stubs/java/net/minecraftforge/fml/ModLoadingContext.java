// Stand-in for Forge's ModLoadingContext: takes the configs a mod registers while constructed.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeModId;
    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, activeModId));
    }

    /** The configs registered so far; the loader loads and then forgets them. */
    public List<ModConfig> configs() {
        return configs;
    }

    public void setActiveModId(String modId) {
        this.activeModId = modId;
    }
}
