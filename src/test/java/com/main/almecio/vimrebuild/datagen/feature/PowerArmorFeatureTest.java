/*
 * Runs PowerArmorFeature directly on a hand-built column instead of through world generation.
 * column() lays the ground and chosen blocks above it, place() calls the registered feature at
 * ORIGIN, and contents() reads the placed frame's seven slots back as strings. Seeded randoms
 * check repeatability, while scripted() feeds exact floats and one fixed int roll so each chance
 * can be steered.
 */
package com.main.almecio.vimrebuild.datagen.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import com.main.almecio.vimrebuild.TestLogs;
import com.main.almecio.vimrebuild.datagen.ModFeatures;
import com.nukateam.nukacraft.NukaCraftStandIn;
import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class PowerArmorFeatureTest {
    /**
     * The column is built at x=8, z=8, so a frame placed on it is expected at the block centre,
     * 8.5.
     */
    private static final BlockPos ORIGIN = new BlockPos(8, 0, 8);
    private static final Block WATER = new Block(BlockBehaviour.Properties.m_284310_().m_278788_().m_280170_());
    private static final Block FLOWER = new Block(BlockBehaviour.Properties.m_284310_().m_60910_());
    private static final Block SHORT_GRASS = new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_());
    private static final Block AIR = Blocks.f_50016_;

    @TempDir
    Path gameDir;

    private ServerLevel level;

    /** A fresh level with stone from y=60 to y=63 at the origin's column, then the given blocks from y=64 up. */
    private void column(boolean stone, Block... above) {
        // A new level on every call, so a test that builds several columns never sees an earlier
        // frame.
        level = new ServerLevel(RandomSource.m_216335_(1L));
        for (int y = 60; stone && y < 64; y++) {
            level.m_7731_(new BlockPos(8, y, 8), Blocks.f_50069_.m_49966_(), 3);
        }
        for (int i = 0; i < above.length; i++) {
            level.m_7731_(new BlockPos(8, 64 + i, 8), above[i].m_49966_(), 3);
        }
    }

    private boolean place(RandomSource random) {
        return ModFeatures.POWER_ARMOR_FEATURE.get().m_142674_(new FeaturePlaceContext<>(level, random, ORIGIN, NoneFeatureConfiguration.f_67816_));
    }

    /** The placed frame's slots, each as "item path@damage", or "" when empty. */
    private List<String> contents() {
        SimpleContainer inventory = ((PowerArmorFrame) level.m_142646_().get(0)).getInventory();
        List<String> contents = new ArrayList<>();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            // Empty slots become "" so every slot keeps its position, and the damage is appended
            // so the fusion core's value can be checked.
            contents.add(stack.m_41619_() ? "" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_() + "@" + stack.m_41773_());
        }
        return contents;
    }

    /** Hands out the given floats in order, and the roll for every int. */
    private static RandomSource scripted(int roll, Float... floats) {
        Deque<Float> queue = new ArrayDeque<>(List.of(floats));
        return new RandomSource() {
            @Override
            public float m_188501_() {
                // Each float call takes the next scripted value, and removeFirst throws once the
                // queue is empty, so a test must script at least as many floats as its path draws.
                return queue.removeFirst();
            }

            @Override
            public int m_188503_(int bound) {
                // The bound is ignored, so the roll must stay below every bound the feature
                // passes.
                return roll;
            }
        };
    }

    @Test
    void placesAFrameOnTheSurfaceHoldingPiecesOfOneTierTheSameForTheSameSeed() {
        GameLoader.start(gameDir);
        column(true);

        assertTrue(place(RandomSource.m_216335_(7L)));

        assertEquals(1, level.m_142646_().size());
        PowerArmorFrame frame = (PowerArmorFrame) level.m_142646_().get(0);
        assertEquals(List.of(8.5, 64.0, 8.5), List.of(frame.m_20185_(), frame.m_20186_(), frame.m_20189_()));
        List<String> contents = contents();
        // Passes if some tier accounts for every filled armor slot: each of the first six slots is
        // empty or holds that tier's piece for the slot, undamaged.
        assertTrue(NukaCraftStandIn.ARMOR_TIERS.stream().anyMatch(tier -> {
            for (int slot = 0; slot < 6; slot++) {
                String piece = contents.get(slot);
                if (!piece.isEmpty() && !piece.equals(tier + NukaCraftStandIn.ARMOR_PIECES.get(slot) + "@0")) {
                    return false;
                }
            }
            return true;
        }), contents.toString());

        column(true);
        place(RandomSource.m_216335_(7L));
        assertEquals(contents, contents());
    }

    @Test
    void tierRollPieceRollsAndFusionCoreFollowTheirChances() {
        GameLoader.start(gameDir);
        column(true);
        // Traced from the asserts below: roll 57 gives t51; the first float is not a piece roll,
        // as the helmet takes the second; piece floats of 0.1, 0.2 and 0.4 fill their slots while
        // 0.5, 0.6 and 0.9 leave them empty; the eighth float fills the core at 0.6 but not at
        // 0.7, and the ninth sets its damage.
        place(scripted(57, 0.5F, 0.1F, 0.9F, 0.2F, 0.6F, 0.4F, 0.5F, 0.6F, 0.25F));
        assertEquals(List.of("t51_helmet@0", "", "t51_right_arm@0", "", "t51_right_leg@0", "", "fusion_core@90"), contents());
        assertEquals(180.0F, level.m_142646_().get(0).m_146908_());

        column(true);
        place(scripted(0, 0.0F, 0.9F, 0.9F, 0.9F, 0.9F, 0.9F, 0.9F, 0.7F));
        assertEquals(List.of("", "", "", "", "", "", ""), contents());

        column(true);
        // A damage float of 0.9999 gives 60, against 90 for 0.25 in the first placement.
        place(scripted(0, 0.0F, 0.9F, 0.9F, 0.9F, 0.9F, 0.9F, 0.9F, 0.0F, 0.9999F));
        assertEquals("fusion_core@60", contents().get(6));

        // Rolls on both sides of the tier boundaries, such as 29 and 30 for raider and t45 or 97
        // and 98 for x02 and x02_cryo; a helmet float of 0.0 makes slot 0 name the tier.
        Map<Integer, String> tiers = Map.of(0, "raider", 29, "raider", 30, "t45", 55, "t51", 70, "t60", 80, "excavator",
                85, "x01", 92, "x02", 97, "x02", 98, "x02_cryo");
        tiers.forEach((roll, tier) -> {
            column(true);
            place(scripted(roll, 0.0F, 0.0F, 0.9F, 0.9F, 0.9F, 0.9F, 0.9F, 0.9F));
            assertEquals(tier + "_helmet@0", contents().get(0), "roll " + roll);
        });
    }

    @Test
    void spotsWithoutSolidGroundOrRoomForFeetAndHeadPlaceNothing() {
        GameLoader.start(gameDir);
        Map<String, Runnable> spots = Map.of(
                "over water", () -> column(true, WATER),
                "a column of air", () -> column(false),
                "a flower on the stone", () -> column(true, FLOWER),
                "a flower at head height", () -> column(true, AIR, FLOWER));
        spots.forEach((spot, build) -> {
            build.run();
            assertFalse(place(RandomSource.m_216335_(7L)), spot);
            assertTrue(level.m_142646_().isEmpty(), spot);
        });

        // Unlike the flower, short grass at foot height does not block the spot, and the frame
        // still stands at y=64.
        column(true, SHORT_GRASS);
        assertTrue(place(RandomSource.m_216335_(7L)));
        assertEquals(64.0, level.m_142646_().get(0).m_20186_());
    }

    @Test
    void withoutTheFrameEntityTypeItWarnsAndPlacesNothing() {
        new GameLoader(gameDir).without("nukacraft:power_armor_frame").load();
        column(true);

        // Only the placement is captured, so the warning is shown to come from placing rather than
        // from loading.
        String log = TestLogs.capture(() -> assertFalse(place(RandomSource.m_216335_(7L))));

        assertTrue(log.contains("WARN vim - VIM ADDON: Could not find entity type nukacraft:power_armor_frame"));
        assertTrue(level.m_142646_().isEmpty());
    }
}
