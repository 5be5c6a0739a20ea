// Stand-in for Minecraft's TargetingConditions: a range around a point.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0D;

    public static TargetingConditions m_148353_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** The stand-in level has no walls, so sight is never checked. */
    public TargetingConditions m_148355_() {
        return this;
    }

    public boolean isInRange(double x, double y, double z, LivingEntity target) {
        return range < 0 || target.m_20275_(x, y, z) <= range * range;
    }
}
