// Stand-in for Minecraft's PackOutput: the folder data providers write their pack into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** A registry's data folder: its path for minecraft registries, else namespace/path. */
    public static String registryDir(ResourceLocation registry) {
        return registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
    }

    /** Where a data file of one kind goes: data/<namespace>/<kind>/<path>.json. */
    public Path json(String kind, ResourceLocation id) {
        return outputFolder.resolve("data").resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
    }
}
