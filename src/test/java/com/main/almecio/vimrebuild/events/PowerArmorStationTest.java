/*
 * Checks the handling of right clicks on a nukacraft power armor station and of a frame being left
 * near one. Each test places a station at STATION, spawns a frame with yaw 123 so any turn shows,
 * and posts a RightClickBlock on the Forge bus. It then reads whether the click was cancelled and
 * whether the frame moved, a sound played or a menu opened. Leaving the armor near a station is
 * checked through exitArmor.
 */
package com.main.almecio.vimrebuild.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.main.almecio.vimrebuild.mixin.PowerArmorFrameAccessor;
import com.nukateam.nukacraft.common.foundation.blocks.blocks.PowerArmorStation;
import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class PowerArmorStationTest {
    private static final BlockPos STATION = new BlockPos(0, 64, 0);

    @TempDir
    Path gameDir;

    private final ServerLevel level = new ServerLevel(RandomSource.m_216335_(1L));

    @BeforeEach
    void startGame() {
        GameLoader.start(gameDir);
    }

    private static BlockState station(Direction facing) {
        Block station = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("nukacraft", "power_armor_station"));
        return station.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
    }

    private static PowerArmorFrame frame(Level level, double x, double y, double z) {
        PowerArmorFrame frame = (PowerArmorFrame) ForgeRegistries.ENTITY_TYPES
                .getValue(new ResourceLocation("nukacraft", "power_armor_frame")).m_20615_(level);
        // Yaw 123 matches none of the parked yaws, so a parked frame proves the handler turned it.
        frame.m_7678_(x, y, z, 123.0F, 0.0F);
        level.m_7967_(frame);
        return frame;
    }

    private static PlayerInteractEvent.RightClickBlock click(Player player, InteractionHand hand) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, STATION);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static void assertParkedAt(PowerArmorFrame frame, double x, double y, double z, float yaw) {
        assertEquals(List.of(x, y, z), List.of(frame.m_20185_(), frame.m_20186_(), frame.m_20189_()));
        // All six rotation fields must equal the yaw, so setting only some of them fails the
        // check.
        for (float value : new float[] {frame.m_146908_(), frame.f_19859_, frame.m_6080_(), frame.f_20886_, frame.f_20883_, frame.f_20884_}) {
            assertEquals(yaw, value);
        }
    }

    @Test
    void sneakingClickParksTheFrameInFrontOfTheStationFacingOut() {
        level.m_7731_(STATION, station(Direction.NORTH), 3);
        // For a NORTH-facing station at the origin block, parking moves the frame from (0.3, 1.4)
        // to the centre of the block toward +z, (0.5, 64, 1.5), with yaw 0.
        PowerArmorFrame frame = frame(level, 0.3, 64, 1.4);
        Player player = new ServerPlayer(level);
        player.m_20260_(true);

        PlayerInteractEvent.RightClickBlock event = click(player, InteractionHand.MAIN_HAND);

        assertParkedAt(frame, 0.5, 64, 1.5, 0.0F);
        // The sound is played at the station's position, not at the frame's.
        assertEquals(STATION, level.playedSounds.get(0).pos());
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
    }

    @Test
    void plainClickOnTheServerOpensTheFramesStationMenuWithItsId() {
        level.m_7731_(STATION, station(Direction.NORTH), 3);
        PowerArmorFrame frame = frame(level, 0.3, 64, 1.4);
        ServerPlayer player = new ServerPlayer(level);

        PlayerInteractEvent.RightClickBlock event = click(player, InteractionHand.MAIN_HAND);

        assertSame(((PowerArmorFrameAccessor) frame).invokeGetStationMenuProvider(), player.openedMenu);
        // The extra menu data begins with the int the frame returns from m_19879_.
        assertEquals(frame.m_19879_(), player.openedMenuData.readInt());
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        // A plain click leaves the frame where it stood.
        assertEquals(0.3, frame.m_20185_());
    }

    @Test
    void plainClickOnTheClientIsConsumedWithoutOpeningAMenu() {
        // The true argument makes this a client level; the handler still cancels the click with
        // SUCCESS, so the station's own use action is skipped there too.
        Level client = new Level(true, RandomSource.m_216335_(1L));
        client.m_7731_(STATION, station(Direction.NORTH), 3);
        frame(client, 0.3, 64, 1.4);

        PlayerInteractEvent.RightClickBlock event = click(new Player(client), InteractionHand.MAIN_HAND);

        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
    }

    @Test
    void offHandClicksAndClicksWithNoFrameInFrontAreLeftAlone() {
        level.m_7731_(STATION, station(Direction.NORTH), 3);
        ServerPlayer player = new ServerPlayer(level);
        // With no frame in front, even a main-hand click is not cancelled.
        assertFalse(click(player, InteractionHand.MAIN_HAND).isCanceled());

        PowerArmorFrame frame = frame(level, 0.3, 64, 1.4);
        player.m_20260_(true);
        // The off hand is ignored even when sneaking with a frame in front: nothing moves, opens
        // or plays.
        assertFalse(click(player, InteractionHand.OFF_HAND).isCanceled());
        assertEquals(0.3, frame.m_20185_());
        assertNull(player.openedMenu);
        assertTrue(level.playedSounds.isEmpty());
    }

    @Test
    void stationWithoutAFacingIsTakenToFaceSouth() {
        // The override adds nothing to the StateDefinition.Builder, so this station's states carry
        // no properties at all.
        Block bare = new PowerArmorStation(BlockBehaviour.Properties.m_284310_()) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            }
        };
        level.m_7731_(STATION, bare.m_49966_(), 3);
        PowerArmorFrame frame = frame(level, 0.6, 64, -0.5);
        Player player = new ServerPlayer(level);
        player.m_20260_(true);

        click(player, InteractionHand.MAIN_HAND);

        // Taken as SOUTH, the station parks the frame toward -z at (0.5, 64, -0.5) with yaw 180,
        // the reverse of the NORTH case.
        assertParkedAt(frame, 0.5, 64, -0.5, 180.0F);
    }

    @Test
    void frameLeftWithinTwoBlocksOfAStationIsParkedThere() {
        level.m_7731_(STATION, station(Direction.NORTH), 3);
        // The frame starts at (1.5, 65, 2.5), one block off the station on x and z and one above,
        // which counts as within two blocks.
        PowerArmorFrame frame = frame(level, 1.5, 65, 2.5);
        Player wearer = new ServerPlayer(level);
        frame.enterArmor(wearer);

        // Exiting clears the wearer, leaves the wearer at y 65, and parks the frame as a sneaking
        // click would.
        frame.exitArmor();

        assertNull(frame.getWearer());
        assertEquals(65, wearer.m_20186_());
        assertParkedAt(frame, 0.5, 64, 1.5, 0.0F);
    }

    @Test
    void frameLeftWithNoStationWithinTwoBlocksStays() {
        // This station is at z=-3 while the frame stands at z=2.5, too far for the two-block
        // reach, so the frame keeps its place and yaw.
        level.m_7731_(new BlockPos(0, 64, -3), station(Direction.NORTH), 3);
        PowerArmorFrame frame = frame(level, 1.5, 65, 2.5);

        frame.exitArmor();

        assertEquals(List.of(1.5, 65.0, 2.5), List.of(frame.m_20185_(), frame.m_20186_(), frame.m_20189_()));
        assertEquals(123.0F, frame.m_146908_());
    }
}
