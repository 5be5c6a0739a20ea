// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, each with its registry id; a
// block's item joins the vanilla items under the same id.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** Each vanilla block by its path in the minecraft namespace, for the loader to register. */
    public static final Map<String, Block> VANILLA = new LinkedHashMap<>();

    public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().m_60996_());
    public static final Block f_50032_ = register("sticky_piston", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50039_ = register("piston", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50069_ = register("stone", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50081_ = register("torch", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50087_ = register("chest", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50094_ = register("furnace", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50156_ = register("rail", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50266_ = register("tripwire_hook", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50322_ = register("anvil", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50332_ = register("hopper", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50470_ = register("smooth_stone", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50620_ = register("blast_furnace", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50625_ = register("smithing_table", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50652_ = register("cobblestone", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50679_ = register("stonecutter", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50681_ = register("lantern", BlockBehaviour.Properties.m_284310_());

    /**
     * Each entry is a plain Block with no state properties, so setting facing on furnace, chest or
     * piston throws here, while Minecraft's versions carry facing. Every block but air counts as
     * solid and motion-blocking, even torch and rail, which have no collision in Minecraft.
     */
    private static Block register(String path, BlockBehaviour.Properties properties) {
        Block block = new Block(properties);
        block.setItem(Items.VANILLA.computeIfAbsent(path, p -> new Item(new Item.Properties())));
        VANILLA.put(path, block);
        return block;
    }
}
