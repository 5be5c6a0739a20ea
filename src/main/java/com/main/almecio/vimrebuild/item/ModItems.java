/*
 * Registers every item of the "vim" namespace through one DeferredRegister. Each item is created
 * lazily by its supplier, not when this class loads. register(eventBus) must be called for any
 * entry to be added. The consumable items look up their container items with get() inside their
 * constructors. So those consumables depend on the container entries being available when their
 * own suppliers run.
 */
package com.main.almecio.vimrebuild.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every name passed to register below ends up under the "vim" namespace, e.g. "doctors_bag"
     * becomes vim:doctors_bag.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "vim");

    public static final RegistryObject<Item> Ultracite_Powder = ITEMS.register("ultracite_powder",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> Crushed_ashrose = ITEMS.register("crushed_ashrose",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> scarlet_reagent = ITEMS.register("scarlet_reagent",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> undscarletflux = ITEMS.register("undscarletflux",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> crushed_aster = ITEMS.register("crushed_aster",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> cobalt_reagent = ITEMS.register("cobalt_reagent",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> undcobaltflux = ITEMS.register("undcobaltflux",
            () -> new Item(new Item.Properties()));

    //container items
    public static final RegistryObject<Item> empty_iv_bag = ITEMS.register("empty_iv_bag",
            () -> new Item(new Item.Properties()));
    /**
     * Looked up by StimpackItem's constructor, so it has to be registered before
     * stimpack_workaround is created.
     */
    public static final RegistryObject<Item> empty_stimpack = ITEMS.register("empty_stimpack",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> empty_doctors_bag = ITEMS.register("empty_doctors_bag",
            () -> new Item(new Item.Properties()));


    //workaround to properly heal over time and not instantly(the item duration is directly the timer; an item will be moved to the player inventory on timer end)
    public static final RegistryObject<Item> stimpack_workaround = ITEMS.register("stimpack_workaround",
            StimpackItem::new);

    /**
     * -4 is passed to RadItem as the radiation amount. The doctors bag passes -8, twice this
     * value.
     */
    public static final RegistryObject<Item> radaway_workaround = ITEMS.register("radaway_workaround",
            () -> new RadawayItem(-4, new Item.Properties()));

    public static final RegistryObject<Item> doctors_bag = ITEMS.register("doctors_bag",
            () -> new DoctorsBagItem(-8, new Item.Properties()));




    //food/health changing items
    public static final RegistryObject<Item> Vim = ITEMS.register("vim",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.vim)));



    /**
     * Hooks ITEMS onto the given bus. Until this is called, get() on any of these RegistryObjects
     * has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
