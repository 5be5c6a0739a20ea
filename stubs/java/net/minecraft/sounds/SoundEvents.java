// Stand-in for Minecraft's SoundEvents: the one sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12011_ = new SoundEvent(new ResourceLocation("block.iron_trapdoor.close"));
}
