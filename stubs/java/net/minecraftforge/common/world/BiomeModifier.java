// Stand-in for Forge's BiomeModifier: a change made to the biomes a set names, known by its type id.
package net.minecraftforge.common.world;

public interface BiomeModifier {
    /** The modifier's type id, as data files name it. */
    String type();
}
