/*
 * Defines the item tag keys under the "vim" namespace, gathered in a nested Items class.
 */
package com.main.almecio.vimrebuild.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items
    {
        public static final TagKey<Item> STEEL_BLOCK = tag("steel_block");
        public static final TagKey<Item> STEEL_INGOT = tag("steel_ingot");
        public static final TagKey<Item> STEEL_NUGGET = tag("steel_nugget");
        public static final TagKey<Item> ALUMI_INGOT = tag("alumi_ingot");
        public static final TagKey<Item> ALUMI_NUGGET = tag("alumi_nugget");
        public static final TagKey<Item> LEATHER = tag("leather");
        public static final TagKey<Item> GOO = tag("goo");

        /**
         * Builds each key from the "vim" namespace and the given name, e.g. tag("steel_ingot")
         * gives vim:steel_ingot. Only the key is created here; which items belong to it is decided
         * elsewhere.
         */
        private static TagKey<Item> tag(String name)
        {
            return ItemTags.create(new ResourceLocation("vim", name));
        }
    }
}
