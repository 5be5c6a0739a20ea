// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a smelting, smoking or campfire recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;

    private SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        super(type, category, result);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:smelting", ingredient, category, result, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_246159_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:smoking", ingredient, category, result, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_247020_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:campfire_cooking", ingredient, category, result, experience, cookingTime);
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", DataProvider.itemId(result));
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}
