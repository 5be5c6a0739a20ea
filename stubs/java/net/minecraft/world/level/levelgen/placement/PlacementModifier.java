// Stand-in for Minecraft's PlacementModifier: one step that decides where a feature goes, known by its type id.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
    /** The modifier's type id, as data files name it. */
    public abstract String type();
}
