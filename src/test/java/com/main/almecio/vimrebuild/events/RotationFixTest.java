/*
 * Tests the rotation fix through Forge events: place() sets a block and then posts an
 * EntityPlaceEvent, and entities get an EntityJoinLevelEvent, after which each test reads what the
 * level or entity holds. block() registers blocks under nukacraft ids with chosen direction
 * properties, so whether one turns depends on its id being in the config's block list; the power
 * armor frame is the listed entity. writeConfig() edits the generated file, and the caller starts
 * again to load it.
 */
package com.main.almecio.vimrebuild.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.main.almecio.vimrebuild.TestLogs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class RotationFixTest {
    private static final BlockPos POS = new BlockPos(3, 64, 3);
    /**
     * A four-way property named orientation rather than facing, for checking how the handler picks
     * a property when the common ones are absent.
     */
    private static final DirectionProperty ORIENTATION = DirectionProperty.m_61549_("orientation",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    /**
     * Holds only UP and DOWN, so no horizontal direction fits it.
     */
    private static final DirectionProperty VERTICAL = DirectionProperty.m_61549_("vertical", Direction.UP, Direction.DOWN);

    @TempDir
    Path gameDir;

    private final ServerLevel level = new ServerLevel(RandomSource.m_216335_(1L));

    /** A block whose states carry the given properties, registered under a NukaCraft id. */
    private static Block block(String id, DirectionProperty... properties) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_()) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                builder.m_61104_(properties);
            }
        };
        // The nukacraft namespace is what lets these ids match the entries of the config lists.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("nukacraft", id), block);
        return block;
    }

    private Player player(float yaw, double x) {
        Player player = new Player(level);
        player.m_7678_(x, 64, 0, yaw, 0);
        level.m_7967_(player);
        return player;
    }

    /** Places the state as the entity would, then returns what the level holds there. */
    private BlockState place(BlockState state, Entity placer) {
        // The state is set before the event is posted, so the handler rewrites a block already in
        // the level, and the read-back shows the final state.
        level.m_7731_(POS, state, 3);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, POS, state, placer));
        return level.m_8055_(POS);
    }

    private LivingEntity frame() {
        LivingEntity frame = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "power_armor_frame")).m_20615_(level);
        frame.m_6034_(0, 64, 0);
        return frame;
    }

    private void writeConfig(String... replacements) throws IOException {
        GameLoader.start(gameDir);
        Path file = gameDir.resolve("config/vim-common.toml");
        String config = Files.readString(file);
        // Arguments come in pairs of target and replacement, and each pair replaces every
        // occurrence.
        for (int i = 0; i < replacements.length; i += 2) {
            config = config.replace(replacements[i], replacements[i + 1]);
        }
        Files.writeString(file, config);
    }

    @Test
    void listedBlockPlacedByAPlayerTurnsToFaceThePlayer() {
        GameLoader.start(gameDir);
        Block toilet = block("toilet", BlockStateProperties.f_61374_);
        Player player = player(270.0F, 0);

        // A player at yaw 270 makes the toilet face WEST; the log check shows nothing is reported
        // while debug logging is off.
        String log = TestLogs.capture(() -> assertEquals(Direction.WEST, place(toilet.m_49966_(), player).m_61143_(BlockStateProperties.f_61374_)));

        assertFalse(log.contains("VIM ROTATION"));
    }

    @Test
    void unlistedBlocksAndPlacersThatAreNotPlayersAreLeftAsPlaced() {
        GameLoader.start(gameDir);
        Player player = player(270.0F, 0);
        BlockState unlisted = block("bathtub", BlockStateProperties.f_61374_).m_49966_();
        BlockState toilet = block("toilet", BlockStateProperties.f_61374_).m_49966_();

        assertEquals(unlisted, place(unlisted, player));
        // A Mob placer is not a player, so even the listed toilet keeps its placed state.
        assertEquals(toilet, place(toilet, new Mob(null, level)));
    }

    @Test
    void theFacingPropertyIsFoundAmongTheCommonOnesFirstThenIsTheFirstDirectionPropertyOfTheState() {
        GameLoader.start(gameDir);
        Player player = player(90.0F, 0);

        // With player yaw 90, the washbasin's common horizontal facing turns to EAST while
        // ORIENTATION stays NORTH; the vent, lacking a common one, has ORIENTATION turned instead.
        BlockState washbasin = place(block("washbasin", ORIENTATION, BlockStateProperties.f_61372_).m_49966_(), player);
        BlockState vent = place(block("vent1", ORIENTATION).m_49966_(), player);
        // The pipe lists VERTICAL before ORIENTATION, and VERTICAL holds only UP and DOWN, so the
        // pipe stays as placed; the lamp has no direction property to turn.
        BlockState pipe = block("rusty_pipe", VERTICAL, ORIENTATION).m_49966_();
        BlockState lamp = block("largelamp").m_49966_();

        assertEquals(Direction.EAST, washbasin.m_61143_(BlockStateProperties.f_61372_));
        assertEquals(Direction.NORTH, washbasin.m_61143_(ORIENTATION));
        assertEquals(Direction.EAST, vent.m_61143_(ORIENTATION));
        assertEquals(pipe, place(pipe, player));
        assertEquals(lamp, place(lamp, player));
    }

    @Test
    void listedEntityJoiningTheLevelTurnsTowardTheNearestPlayerSnappedToNinetyDegrees() {
        GameLoader.start(gameDir);
        // The asserts fit the player's yaw plus 180, snapped to the nearest multiple of 90: 30 +
        // 180 = 210, nearest 180. The player's x of 5 keeps it within ten blocks.
        player(30.0F, 5.0);
        LivingEntity frame = frame();

        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(frame, level));

        for (float yaw : new float[] {frame.m_146908_(), frame.f_19859_, frame.f_20883_, frame.f_20884_, frame.m_6080_(), frame.f_20886_}) {
            assertEquals(180.0F, yaw);
        }
    }

    @Test
    void entityWithNoPlayerWithinTenBlocksKeepsItsRotation() {
        GameLoader.start(gameDir);
        LivingEntity alone = frame();
        // Yaw 42 lies off the 90-degree grid, so any snap would show.
        alone.m_146922_(42.0F);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(alone, level));
        // This player is added only after the first frame joins and stands 11 blocks away, past
        // the ten-block reach.
        player(30.0F, 11.0);
        LivingEntity farAway = frame();
        farAway.m_146922_(42.0F);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(farAway, level));

        assertEquals(42.0F, alone.m_146908_());
        assertEquals(42.0F, farAway.m_146908_());
    }

    @Test
    void listedEntityLoadedBackFromTheSaveNearAPlayerKeepsItsSavedRotation() {
        GameLoader.start(gameDir);
        player(30.0F, 5.0);
        LivingEntity saved = frame();
        saved.m_146922_(42.0F);

        // The third argument marks the entity as loaded from disk, so it keeps its saved yaw
        // though a player stands five blocks away.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(saved, level, true));

        assertEquals(42.0F, saved.m_146908_());
    }

    @Test
    void entityThatIsNotLivingTurnsItsOwnYawAndDebugLoggingReportsIt() throws IOException {
        // Turns debug logging on and adds nukacraft:cart to the entity list by rewriting the
        // closing bracket after the frame id.
        writeConfig("debugLogging = false", "debugLogging = true",
                "\"nukacraft:power_armor_frame\"]", "\"nukacraft:power_armor_frame\", \"nukacraft:cart\"]");
        GameLoader.start(gameDir);
        // A plain Entity, not a LivingEntity, so only the two rotation fields asserted below exist
        // to be set.
        EntityType<Entity> cartType = new EntityType<>(Entity::new);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("nukacraft", "cart"), cartType);
        player(-100.0F, 2.0);
        Entity cart = cartType.m_20615_(level);
        cart.m_6034_(0, 64, 0);

        String log = TestLogs.capture(() -> MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(cart, level)));

        // Player yaw -100 plus 180 is 80, which snaps to 90.
        assertEquals(90.0F, cart.m_146908_());
        assertEquals(90.0F, cart.f_19859_);
        assertTrue(log.contains("VIM ROTATION: Snapped entity nukacraft:cart to 90.0 (Face towards player)"));
    }

    @Test
    void withTheFixDisabledInTheConfigFileNothingTurns() throws IOException {
        writeConfig("enableRotationFix = true", "enableRotationFix = false");
        GameLoader.start(gameDir);
        BlockState toilet = block("toilet", BlockStateProperties.f_61374_).m_49966_();
        player(30.0F, 5.0);
        LivingEntity frame = frame();

        assertEquals(toilet, place(toilet, player(270.0F, 0)));
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(frame, level));
        // With the fix off, the frame keeps its initial yaw of 0 despite a player in reach.
        assertEquals(0.0F, frame.m_146908_());
    }
}
