/*
 * Takes over main-hand right-clicks on power armor station blocks when a frame stands in the
 * station's parking spot. That spot is the neighbouring block on the side opposite the station's
 * facing, and frames are searched in a box around it. Sneaking parks the first frame found through
 * StationParkingHelper and plays a sound; otherwise the server opens the frame's station menu.
 * Both branches cancel the event, and when no frame is found the click is left to normal handling.
 */
package com.main.almecio.vimrebuild.events;

import com.main.almecio.vimrebuild.mixin.PowerArmorFrameAccessor;
import com.main.almecio.vimrebuild.util.StationParkingHelper;
import com.nukateam.nukacraft.common.foundation.blocks.blocks.PowerArmorStation;
import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(modid = "vim", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StationInteractionHandler {

    @SubscribeEvent
    public static void onStationRightClick(PlayerInteractEvent.RightClickBlock event) {
        // The event fires once per hand, so ignoring the off hand keeps a single click from being
        // handled twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        Player player = event.getEntity();

        // 0. Basic Safety Check
        if (!(state.m_60734_() instanceof PowerArmorStation)) return;

        // 1. Get Station Data
        Direction stationFacing = state.m_61145_(BlockStateProperties.f_61374_).orElse(Direction.SOUTH);
        // Without a horizontal facing value the station is treated as facing south, which puts the
        // parking spot on its north side.
        BlockPos parkingPos = pos.m_121945_(stationFacing.m_122424_());

        // 2. Search for Frame
        AABB searchBox = new AABB(parkingPos).m_82400_(0.8);
        // The box is the parking block grown by 0.8 on every side, 2.6 blocks wide, so a frame
        // standing slightly off centre is still found.
        List<PowerArmorFrame> frames = level.m_45976_(PowerArmorFrame.class, searchBox);

        // If no frame is found, allow default behavior
        if (frames.isEmpty()) return;

        // When several frames are in range, the one used depends on the order of the list the
        // search returns.
        PowerArmorFrame frame = frames.get(0);

        // 3. Handle Interaction
        if (player.m_6144_()) {
            // --- SHIFT + RIGHT CLICK: FORCE PARK ---
            StationParkingHelper.parkFrame(frame, pos, stationFacing);
            level.m_5594_(null, pos, SoundEvents.f_12011_, SoundSource.BLOCKS, 1.0F, 0.5F);

            // Prevent the station's own interaction while parking
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

        } else {
            // --- STANDING RIGHT CLICK: OPEN MENU ---
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                // A null provider opens nothing, but the click is still consumed below.
                MenuProvider provider = ((PowerArmorFrameAccessor) frame).invokeGetStationMenuProvider();
                if (provider != null) {
                    // The frame's entity id goes into the extra open data so the client side of
                    // the menu can find the same frame.
                    NetworkHooks.openScreen(serverPlayer, provider, buf -> buf.writeInt(frame.m_19879_()));
                }
            }

            // Consume the event on both sides
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
