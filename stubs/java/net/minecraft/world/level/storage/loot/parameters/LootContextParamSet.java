// Stand-in for Minecraft's LootContextParamSet: the kind of context a loot table is rolled in, known by its id.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSet {
    private final ResourceLocation id;

    public LootContextParamSet(ResourceLocation id) {
        this.id = id;
    }

    /** The id loot table files name as their "type". */
    public ResourceLocation id() {
        return id;
    }
}
