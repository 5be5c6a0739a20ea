/*
 * Generates the mod's five biome tags. Four of them each hold one NukaCraft biome id, and the
 * fifth, IS_WASTELAND, holds those four tags. ModBiomeModifiers uses these keys to choose which
 * biomes get spawns and the power armor feature.
 */
package com.main.almecio.vimrebuild.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBiomeTagsProvider extends TagsProvider<Biome> {
    /**
     * The keys live in the biome registry under the "vim" namespace, so this one is
     * vim:is_savage_divide.
     */
    public static final TagKey<Biome> IS_SAVAGE_DIVIDE = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("vim", "is_savage_divide"));
    public static final TagKey<Biome> IS_ASH_HEAP = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("vim", "is_ash_heap"));
    public static final TagKey<Biome> IS_GLOW_SEA = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("vim", "is_glow_sea"));
    public static final TagKey<Biome> IS_POISON_VALLEY = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("vim", "is_poison_valley"));
    public static final TagKey<Biome> IS_WASTELAND = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("vim", "is_wasteland"));

    public ModBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Passes the biome registry and the "vim" namespace, so the tags are written as vim biome
        // tags.
        super(output, Registries.f_256952_, lookupProvider, "vim", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Optional entries for the NukaCraft biomes
        this.m_206424_(IS_SAVAGE_DIVIDE).m_176839_(new ResourceLocation("nukacraft", "savage_divide"));
        // Each entry is optional, so the tag still loads when that NukaCraft biome is absent.
        this.m_206424_(IS_ASH_HEAP).m_176839_(new ResourceLocation("nukacraft", "ash_heap"));
        this.m_206424_(IS_GLOW_SEA).m_176839_(new ResourceLocation("nukacraft", "glow_sea"));
        this.m_206424_(IS_POISON_VALLEY).m_176839_(new ResourceLocation("nukacraft", "poison_valley"));

        // Master tag for feature generation
        this.m_206424_(IS_WASTELAND)
                .m_206428_(IS_SAVAGE_DIVIDE)
                .m_206428_(IS_ASH_HEAP)
                .m_206428_(IS_GLOW_SEA)
                .m_206428_(IS_POISON_VALLEY);
    }
}
