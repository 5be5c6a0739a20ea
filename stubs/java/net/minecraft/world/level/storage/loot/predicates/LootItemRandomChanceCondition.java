// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with a fixed chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition implements LootItemCondition {
    private final float chance;

    private LootItemRandomChanceCondition(float chance) {
        this.chance = chance;
    }

    public static LootItemCondition.Builder m_81927_(float chance) {
        return () -> new LootItemRandomChanceCondition(chance);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", chance);
        return json;
    }
}
