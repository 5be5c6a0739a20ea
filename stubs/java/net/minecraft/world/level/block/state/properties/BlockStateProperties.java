// Stand-in for Minecraft's BlockStateProperties: the two facing properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing",
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /**
     * The value order differs from Minecraft's north, east, south, west.
     */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_61549_("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
