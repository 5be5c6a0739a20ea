// Stand-in for Forge's IConditionBuilder: helpers for conditional recipes, none of which the mod calls.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
