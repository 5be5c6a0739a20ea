// Stand-in for Minecraft's LootItemFunction: a change made to the stack a loot entry gives.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    JsonObject toJson();

    @FunctionalInterface
    interface Builder {
        LootItemFunction m_7453_();
    }
}
