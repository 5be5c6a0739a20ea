// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting recipe of ingredients in any layout.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result);
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(Ingredient.m_204132_(tag));
        return this;
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126211_(item, 1);
    }

    public ShapelessRecipeBuilder m_126211_(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(Ingredient.m_43929_(item));
        }
        return this;
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        JsonArray array = new JsonArray();
        ingredients.forEach(ingredient -> array.add(ingredient.toJson()));
        json.add("ingredients", array);
        json.add("result", result(result, count));
    }
}
