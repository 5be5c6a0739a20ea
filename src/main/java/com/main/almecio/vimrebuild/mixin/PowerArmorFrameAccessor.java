/*
 * Lets outside code call PowerArmorFrame's getStantionMenuProvider by casting a frame to this
 * interface, with Mixin supplying the implementation.
 */
package com.main.almecio.vimrebuild.mixin;

import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import net.minecraft.world.MenuProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(PowerArmorFrame.class)
public interface PowerArmorFrameAccessor {
    @Invoker("getStantionMenuProvider")
    MenuProvider invokeGetStationMenuProvider();
}
