// Stand-in for Minecraft's Block: its settings, its state properties and its item.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockBehaviour.Properties properties;
    private final BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        List<Property<?>> stateProperties = new ArrayList<>(builder.properties);
        this.defaultState = BlockState.first(this, stateProperties);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public BlockBehaviour.Properties properties() {
        return properties;
    }

    /** The item that places this block, once one was made for it. */
    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public Item m_5456_() {
        // Null until setItem runs; Minecraft's block finds its item by itself, and gives air when
        // it has none.
        return item;
    }
}
