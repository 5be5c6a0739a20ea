// Stand-in for Minecraft's RecipeBuilder: what the recipe builders share, the category, the result,
// the unlock criteria and saving.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    protected final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result) {
        this.type = type;
        this.category = category;
        this.result = result.m_5456_();
    }

    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /** Adds the recipe's own fields to its JSON, after checking that it is whole. */
    protected abstract void write(JsonObject json, ResourceLocation id);

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        // Minecraft's builders write the category of the crafting or cooking recipe book here,
        // which is not always the lower-cased RecipeCategory name this stub writes.
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        write(json, id);
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        writer.accept(new Result(id, json));
    }

    /** Saves under the result item's registry id. */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, new ResourceLocation(DataProvider.itemId(result)));
    }

    protected static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", DataProvider.itemId(item));
        // Minecraft leaves count out when it is 1; this stub always writes it.
        json.addProperty("count", count);
        return json;
    }

    record Result(ResourceLocation m_6445_, JsonObject m_125966_) implements FinishedRecipe {
    }
}
