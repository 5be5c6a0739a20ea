// Stand-in for Minecraft's LivingEntity: body and head yaw, held effects and eating.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final List<MobEffectInstance> activeEffects = new ArrayList<>();

    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    public float m_6080_() {
        return f_20885_;
    }

    @Override
    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return activeEffects.add(effect);
    }

    /** Every effect instance the entity holds, in the order it got them. */
    public Collection<MobEffectInstance> m_21220_() {
        return List.copyOf(activeEffects);
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.stream().anyMatch(instance -> instance.m_19544_() == effect);
    }

    /** Eats an edible stack: each food effect at its chance from the level's random, then one is used up. */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            for (Map.Entry<MobEffectInstance, Float> effect : food.m_38749_()) {
                if (!level.f_46443_ && level.m_213780_().m_188501_() < effect.getValue()) {
                    m_7292_(effect.getKey());
                }
            }
            stack.m_41774_(1);
        }
        return stack;
    }
}
