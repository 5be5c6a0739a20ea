/*
 * A stimpack consumable that extends plain Item, with no radiation value. Its food properties and
 * empty container are fixed in a no-argument constructor. After the parent's handling, a Player
 * user gets an extra effect. The empty stimpack either replaces the used-up stack or goes to the
 * player.
 */
package com.main.almecio.vimrebuild.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class StimpackItem extends Item {

    /**
     * Takes no arguments, so ModItems can register it as StimpackItem::new. It reads
     * ModItems.empty_stimpack through get() while it is being constructed.
     */
    public StimpackItem() {
        super(new Properties()
                .m_41489_(ModFoods.stimpack_workaround)
                .m_41495_(ModItems.empty_stimpack.get()));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // 10 is the shortest of the three values: the doctors bag returns 40 and radaway returns
        // 30.
        return 10;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity user) {
        ItemStack result = super.m_5922_(stack, world, user);

        if (!world.f_46443_ && user instanceof Player player) {
            // This 400-long, amplifier-0 effect adds to the 90-long, amplifier-2 one from
            // ModFoods.stimpack_workaround.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 0));
            ItemStack empty = new ItemStack(ModItems.empty_stimpack.get());

            // Same hand-off as the other containers: an emptied stack is replaced; otherwise the
            // inventory is tried first, then the player drops it.
            if (result.m_41619_())
                return empty;
            else if (!player.m_150109_().m_36054_(empty))
                player.m_36176_(empty, false);
        }

        return result;
    }
}
