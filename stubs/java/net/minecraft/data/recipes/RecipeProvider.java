// Stand-in for Minecraft's RecipeProvider: collects a mod's recipes and writes one JSON file each.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> saves = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
            // Minecraft also saves each recipe's unlock advancement next to it; this stub writes
            // only the recipe JSON.
            saves.add(DataProvider.saveStable(cache, recipe.m_125966_(), output.json("recipes", recipe.m_6445_())));
        });
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    /** Unlocks when the player holds the item. */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new InventoryChanged(item);
    }

    /** Unlocks when the player holds an item of the tag. */
    protected static CriterionTriggerInstance m_206406_(TagKey<Item> tag) {
        return new InventoryChanged(tag);
    }

    private record InventoryChanged(Object held) implements CriterionTriggerInstance {
        @Override
        public ResourceLocation m_7294_() {
            return new ResourceLocation("inventory_changed");
        }
    }
}
