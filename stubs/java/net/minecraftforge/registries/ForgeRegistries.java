// Stand-in for Forge's ForgeRegistries: the registries the mod reads and adds to.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("block")));
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("item")));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("entity_type")));
    public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("worldgen/feature")));

    /** In the order Forge fires their registry events. */
    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITY_TYPES, FEATURES);

    public static class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
