// Stand-in for Minecraft's LootItemCondition: a check that decides whether a pool or entry applies.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();

    @FunctionalInterface
    interface Builder {
        LootItemCondition m_6409_();
    }
}
