// Stand-in for Minecraft's Items: the vanilla items the mod names, each with its registry id.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class Items {
    /** Each vanilla item by its path in the minecraft namespace, for the loader to register. */
    public static final Map<String, Item> VANILLA = new LinkedHashMap<>();

    public static final Item f_151058_ = register("bundle");
    public static final Item f_41852_ = register("air");
    public static final Item f_41870_ = register("white_wool");
    public static final Item f_41878_ = register("light_gray_wool");
    public static final Item f_41904_ = register("glass");
    public static final Item f_42026_ = register("chain");
    public static final Item f_42109_ = register("tripwire_hook");
    public static final Item f_42259_ = register("nether_wart_block");
    public static final Item f_42385_ = register("iron_pickaxe");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42401_ = register("string");
    public static final Item f_42409_ = register("flint_and_steel");
    public static final Item f_42419_ = register("netherite_scrap");
    public static final Item f_42446_ = register("bucket");
    public static final Item f_42449_ = register("minecart");
    public static final Item f_42450_ = register("saddle");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42454_ = register("leather");
    public static final Item f_42484_ = register("flint");
    public static final Item f_42516_ = register("paper");
    public static final Item f_42517_ = register("book");
    public static final Item f_42522_ = register("compass");
    public static final Item f_42542_ = register("magma_cream");
    public static final Item f_42574_ = register("shears");
    public static final Item f_42588_ = register("nether_wart");
    public static final Item f_42593_ = register("blaze_powder");
    public static final Item f_42617_ = register("item_frame");
    public static final Item f_42655_ = register("lead");
    public static final Item f_42717_ = register("crossbow");
    public static final Item f_42740_ = register("shield");

    private static Item register(String path) {
        // Every item gets default properties here, a stack of 64 and no durability, unlike
        // Minecraft, where for example buckets stack to 16 and shears have 238 durability.
        Item item = new Item(new Item.Properties());
        VANILLA.put(path, item);
        return item;
    }
}
