/*
 * Holds the shared FoodProperties constants, each built once with FoodProperties.Builder. The Vim
 * item and the three consumable item classes take them in their Properties.
 */
package com.main.almecio.vimrebuild.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    /**
     * Vim is the only entry whose effect has less than certain odds: 0.8, so about four uses in
     * five apply it.
     */
    public static final FoodProperties vim = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 200), 0.8f)
            .m_38767_();

    /**
     * StimpackItem adds its own effect after use, so the total effect is more than this 90-long,
     * amplifier-2 one.
     */
    public static final FoodProperties stimpack_workaround = new FoodProperties.Builder()
            .m_38760_(0)
            .m_38758_(0.0f)
            .m_38765_() // alwaysEat
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 90, 2), 1.0f)
            .m_38767_();

    /**
     * Has no effect, so any change comes from RadItem's radiation amount.
     */
    public static final FoodProperties radaway_workaround = new FoodProperties.Builder()
            .m_38760_(0)
            .m_38758_(0.0f)
            .m_38765_() // alwaysEat
            .m_38767_();

    public static final FoodProperties doctors_bag = new FoodProperties.Builder()
            .m_38760_(3).m_38758_(3f)
            .m_38765_()
            .effect(() -> new MobEffectInstance(
                    MobEffects.f_19605_, 270, 2), 1.0f).m_38767_();
}
