// Stand-in for Minecraft's ItemTags, with Forge's create.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    private static final ResourceKey<Registry<Item>> ITEM = ResourceKey.m_135788_(new ResourceLocation("item"));

    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.m_203882_(ITEM, location);
    }
}
