// Stand-in for Minecraft's HolderLookup: the registries that data providers read from.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
    }
}
