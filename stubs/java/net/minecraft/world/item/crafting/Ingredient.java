// Stand-in for Minecraft's Ingredient: what a recipe slot accepts, some items or one item tag.
package net.minecraft.world.item.crafting;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.data.DataProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final List<ItemLike> items;
    private final TagKey<Item> tag;

    private Ingredient(List<ItemLike> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(List.of(items), null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    /** "#namespace:path" for a tag, the item id for one item, else an array of item ids. */
    public JsonElement toJson() {
        if (tag != null) {
            return new JsonPrimitive(tag.toString());
        }
        if (items.size() == 1) {
            return new JsonPrimitive(DataProvider.itemId(items.get(0)));
        }
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(DataProvider.itemId(item)));
        return array;
    }
}
