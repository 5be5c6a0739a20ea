/*
 * A consumable bag item that passes the RadItem parent a radiation amount and the doctors_bag food
 * properties, and returns an empty bag after use. When the parent's handling finishes, a Player
 * user also gets an extra effect. The empty bag then either replaces the used-up stack or is
 * handed to the player separately.
 */
package com.main.almecio.vimrebuild.item;

import com.nukateam.nukacraft.common.foundation.items.consumables.RadItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DoctorsBagItem extends RadItem {

    /**
     * The constructor calls ModItems.empty_doctors_bag.get(), so that registry entry must already
     * exist whenever this constructor runs.
     */
    public DoctorsBagItem(float radiationAmount, Properties properties) {
        super(radiationAmount, properties
                .m_41489_(ModFoods.doctors_bag)
                .m_41495_(ModItems.empty_doctors_bag.get()));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity user) {
        // The parent runs first, so the result already carries the food effects and the parent's
        // change to the stack before the empty bag is handled.
        ItemStack result = super.m_5922_(stack, world, user);

        // For non-Player users, or when world.f_46443_ is true, the parent's result is returned
        // untouched.
        if (!world.f_46443_ && user instanceof Player player) {
            ItemStack empty = new ItemStack(ModItems.empty_doctors_bag.get());
            // This 1200-long, amplifier-0 f_19605_ effect is added on top of the 270-long,
            // amplifier-2 one from ModFoods.doctors_bag.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 0));

            // A used-up stack becomes the empty bag in hand; otherwise the bag goes to the
            // inventory, or is dropped when that add returns false.
            if (result.m_41619_())
                return empty;
            else if (!player.m_150109_().m_36054_(empty))
                player.m_36176_(empty, false);
        }

        return result;
    }
}
