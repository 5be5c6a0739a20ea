/*
 * Moves a power armor frame to the block next to a station and turns it to match.
 */
package com.main.almecio.vimrebuild.util;

import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class StationParkingHelper {
    public static void parkFrame(PowerArmorFrame frame, BlockPos stationPos, Direction stationFacing) {
        Direction frontDirection = stationFacing.m_122424_();
        // The target is the block next to the station in frontDirection. For example, a parkingPos
        // of (10, 64, -3) gives a target of (10.5, 64.0, -2.5), the centre of that block's floor.
        BlockPos parkingPos = stationPos.m_121945_(frontDirection);

        double targetX = parkingPos.m_123341_() + 0.5;
        double targetY = parkingPos.m_123342_();
        double targetZ = parkingPos.m_123343_() + 0.5;

        float targetYaw = frontDirection.m_122435_();

        // Movement is skipped when the frame is within 0.0001 by m_20275_, so a frame already in
        // place is not repositioned. The rotation below is still applied.
        boolean needsMove = frame.m_20275_(targetX, targetY, targetZ) > 0.0001;

        if (needsMove) {
            frame.m_7678_(targetX, targetY, targetZ, targetYaw, 0.0F);
        }

        // Every yaw setter and previous-yaw field gets the same value, and f_19860_ is zeroed, so
        // no rotation difference is left between the old and new values.
        frame.m_146922_(targetYaw);
        frame.m_5616_(targetYaw);
        frame.m_5618_(targetYaw);
        frame.f_19859_ = targetYaw;
        frame.f_20886_ = targetYaw;
        frame.f_20884_ = targetYaw;
        frame.f_19860_ = 0.0F;

        // The velocity is cleared and f_19812_ set, so the frame does not keep the motion it had
        // when the wearer left.
        frame.m_20256_(Vec3.f_82478_);
        frame.f_19812_ = true;

        // Runs only on a ServerLevel and only when the frame actually moved, repeating the target
        // position and yaw with an empty set.
        if (frame.m_9236_() instanceof ServerLevel serverLevel && needsMove) {
            frame.m_264318_(serverLevel, targetX, targetY, targetZ, Collections.emptySet(), targetYaw, 0.0F);
        }
    }
}
