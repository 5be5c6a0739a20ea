package com.main.almecio.vimrebuild.item;

import com.nukateam.nukacraft.common.foundation.items.consumables.RadItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RadawayItem extends RadItem {

    /**
     * ModItems passes -4.
     */
    public RadawayItem(float radiationAmount, Properties properties) {
        super(radiationAmount, properties
                .m_41489_(ModFoods.radaway_workaround)
                .m_41495_(ModItems.empty_iv_bag.get()));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 30;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity user) {
        ItemStack result = super.m_5922_(stack, world, user);

        if (!world.f_46443_ && user instanceof Player player) {
            ItemStack empty = new ItemStack(ModItems.empty_iv_bag.get());

            // Unlike the other two consumables, no extra effect is added. A used-up stack becomes
            // the empty IV bag in hand; otherwise the bag goes to the inventory, or is dropped
            // when that add returns false.
            if (result.m_41619_())
                return empty;
            else if (!player.m_150109_().m_36054_(empty))
                player.m_36176_(empty, false);
        }

        return result;
    }
}
