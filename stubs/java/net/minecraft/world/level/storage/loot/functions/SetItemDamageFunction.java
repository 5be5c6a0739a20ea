// Stand-in for Minecraft's SetItemDamageFunction: sets the stack's damage to a drawn fraction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemDamageFunction implements LootItemFunction {
    private final NumberProvider damage;

    private SetItemDamageFunction(NumberProvider damage) {
        this.damage = damage;
    }

    public static LootItemFunction.Builder m_165430_(NumberProvider damage) {
        return () -> new SetItemDamageFunction(damage);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Leaves out Minecraft's add flag; when missing, it reads as false.
        json.addProperty("function", "minecraft:set_damage");
        json.add("damage", damage.toJson());
        return json;
    }
}
