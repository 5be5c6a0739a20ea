/*
 * Injects into the end of PowerArmorFrame.exitArmor. Once the wearer has left, it searches the
 * blocks around the frame for a PowerArmorStation. The first station it finds has its facing read,
 * and the frame is passed to StationParkingHelper.parkFrame to be aligned in front of it. If
 * level.f_46443_ is true, or no station is in range, the frame is left where it is.
 */
package com.main.almecio.vimrebuild.mixin;

import com.main.almecio.vimrebuild.util.StationParkingHelper;
import com.nukateam.nukacraft.common.foundation.blocks.blocks.PowerArmorStation;
import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PowerArmorFrame.class)
public class PowerArmorFrameMixin {
    @Inject(method = "exitArmor", at = @At("TAIL"), remap = false)
    public void onExitArmor(CallbackInfo ci) {
        PowerArmorFrame frame = (PowerArmorFrame) (Object) this;
        Level level = frame.m_9236_();

        if (level.f_46443_) {
            return;
        }

        BlockPos framePos = frame.m_20183_();
        // A radius of 2 gives a 5×5×5 cube of 125 positions, centred on the frame's block.
        int searchRadius = 2;

        // The scan runs with x outermost and z innermost. When several stations are in range, the
        // first one in that order wins, not necessarily the nearest.
        for (int x = -searchRadius; x <= searchRadius; x++) {
            for (int y = -searchRadius; y <= searchRadius; y++) {
                for (int z = -searchRadius; z <= searchRadius; z++) {
                    BlockPos scanPos = framePos.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(scanPos);

                    if (state.m_60734_() instanceof PowerArmorStation) {
                        // If the state has no f_61374_ property, SOUTH is used in its place.
                        Direction stationFacing = state.m_61145_(BlockStateProperties.f_61374_).orElse(Direction.SOUTH);
                        StationParkingHelper.parkFrame(frame, scanPos, stationFacing);
                        // Returning here stops the scan, so at most one station parks the frame.
                        return;
                    }
                }
            }
        }
    }
}
