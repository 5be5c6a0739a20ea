// Stand-in for Minecraft's LootContextParamSets: the context kinds the mod's loot tables use.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final LootContextParamSet f_81411_ = new LootContextParamSet(new ResourceLocation("chest"));
}
