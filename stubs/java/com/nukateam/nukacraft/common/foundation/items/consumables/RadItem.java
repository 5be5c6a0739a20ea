// Stand-in for NukaCraft's RadItem: a consumable that changes its user's radiation by an amount,
// then is eaten. The stand-in keeps each living entity's radiation as a plain value.
package com.nukateam.nukacraft.common.foundation.items.consumables;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RadItem extends Item {
    private static final Map<LivingEntity, Float> RADIATION = new WeakHashMap<>();

    private final float radiationAmount;

    public RadItem(float radiationAmount, Properties properties) {
        super(properties);
        this.radiationAmount = radiationAmount;
    }

    public static float getRadiation(LivingEntity entity) {
        return RADIATION.getOrDefault(entity, 0.0F);
    }

    /** Radiation never drops below zero. */
    public static void setRadiation(LivingEntity entity, float radiation) {
        RADIATION.put(entity, Math.max(0.0F, radiation));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) {
        if (!level.f_46443_) {
            setRadiation(user, getRadiation(user) + radiationAmount);
        }
        return super.m_5922_(stack, level, user);
    }
}
