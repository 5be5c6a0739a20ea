// Stand-in for Minecraft's MobEffects: the two effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect("minecraft:nausea");
    public static final MobEffect f_19605_ = new MobEffect("minecraft:regeneration");
}
