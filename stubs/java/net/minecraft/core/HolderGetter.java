// Stand-in for Minecraft's HolderGetter: looks up entries and tags of one registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    HolderSet.Named<T> m_254956_(TagKey<T> tag);
}
