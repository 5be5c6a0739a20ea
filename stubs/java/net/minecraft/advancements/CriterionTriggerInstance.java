// Stand-in for Minecraft's CriterionTriggerInstance: a condition that unlocks a recipe, known by its trigger id.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
}
