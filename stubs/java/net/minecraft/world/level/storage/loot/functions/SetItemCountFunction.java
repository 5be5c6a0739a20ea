// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count to a drawn number.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction implements LootItemFunction {
    private final NumberProvider count;

    private SetItemCountFunction(NumberProvider count) {
        this.count = count;
    }

    public static LootItemFunction.Builder m_165412_(NumberProvider count) {
        return () -> new SetItemCountFunction(count);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Leaves out Minecraft's add flag, which reads back as false when missing.
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count.toJson());
        return json;
    }
}
