// Stand-in for Minecraft's RarityFilter: places on average once in so many chunks.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }

    public int chance() {
        return chance;
    }

    @Override
    public String type() {
        return "minecraft:rarity_filter";
    }
}
