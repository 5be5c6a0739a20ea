// Stand-in for Minecraft's LootPool: entries rolled a number of times, under optional conditions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootItem.Builder> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootItem.Builder entry) {
            entries.add(entry);
            return this;
        }

        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return this;
        }

        /**
         * Writes no bonus_rolls, which Minecraft's serializer always adds. The game reads a
         * missing value as zero, so the pool rolls the same.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            if (!conditions.isEmpty()) {
                JsonArray array = new JsonArray();
                conditions.forEach(condition -> array.add(condition.toJson()));
                json.add("conditions", array);
            }
            JsonArray array = new JsonArray();
            entries.forEach(entry -> array.add(entry.toJson()));
            json.add("entries", array);
            return json;
        }
    }
}
