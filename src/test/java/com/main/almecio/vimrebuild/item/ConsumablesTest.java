/*
 * Tests the mod's consumables against a fresh server level and player made before each test. Each
 * test calls an item's m_5922_ directly, then reads back the stack count, the food data, RadItem's
 * radiation and the player's active effects. The tests cover Vim's food and its chance of nausea,
 * and what the stimpack, RadAway and doctor's bag do to effects, radiation and empty containers.
 * They also cover where the empty container goes when the stack runs out or the inventory is full,
 * and the case where, on a client level, only the stack changes.
 */
package com.main.almecio.vimrebuild.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.LongStream;

import com.nukateam.nukacraft.common.foundation.items.consumables.RadItem;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class ConsumablesTest {
    @TempDir
    Path gameDir;

    private ServerLevel level;
    private Player player;

    @BeforeEach
    void startGame() {
        // The game is started before the level and player are built, and every test then reads its
        // items from ModItems.
        GameLoader.start(gameDir);
        // Seed 1 gives the level the same random source in every test.
        level = new ServerLevel(RandomSource.m_216335_(1L));
        player = new Player(level);
    }

    private static List<String> effects(Player player) {
        // Flattens each active effect into one string of three parts, such as "minecraft:nausea
        // 200 0", so whole effect lists can be compared with List.of.
        return player.m_21220_().stream().map(e -> e.m_19544_() + " " + e.m_19557_() + " " + e.m_19564_()).toList();
    }

    private static LongStream seeds() {
        // Multiplies each index from 1 to 999 by a fixed 64-bit constant, wrapping on overflow, to
        // give the seeds that are tried in order.
        return LongStream.range(1, 1000).map(s -> s * 0x9E3779B97F4A7C15L);
    }

    @Test
    void vimFeedsThreeAndGivesNauseaWhenTheLevelsRandomFallsUnderItsChance() {
        // Takes the first seed whose fresh random source gives a first float under 0.8.
        // orElseThrow fails the test if none of the 999 seeds does.
        long hit = seeds().filter(s -> RandomSource.m_216335_(s).m_188501_() < 0.8F).findFirst().orElseThrow();
        // The first seed whose first float is at or above 0.8. The loop below therefore runs one
        // roll that gives nausea and one that does not.
        long miss = seeds().filter(s -> RandomSource.m_216335_(s).m_188501_() >= 0.8F).findFirst().orElseThrow();
        for (long seed : new long[] {hit, miss}) {
            // The level's random is replaced so that the item draws from the seeded source that
            // was filtered on above.
            level.f_46441_ = RandomSource.m_216335_(seed);
            // A new player for each seed keeps the food and effects of the earlier round from
            // carrying over.
            player = new Player(level);
            player.m_36324_().m_38705_(10);
            player.m_36324_().m_38717_(0.0F);
            ItemStack stack = new ItemStack(ModItems.Vim.get(), 2);

            ItemStack result = ModItems.Vim.get().m_5922_(stack, level, player);

            // The same stack object comes back, shrunk from 2 to 1 rather than replaced.
            assertSame(stack, result);
            assertEquals(1, result.m_41613_());
            // Food was set to 10 above, so 10 plus Vim's 3 gives 13.
            assertEquals(13, player.m_36324_().m_38702_());
            // Saturation starts at 0 and must end at 0.6. The small tolerance allows for float
            // rounding.
            assertEquals(0.6F, player.m_36324_().m_38722_(), 1.0E-5F);
            // Nausea shows only for the hit seed; the miss seed leaves the effect list empty.
            assertEquals(seed == hit ? List.of("minecraft:nausea 200 0") : List.of(), effects(player));
        }
    }

    @Test
    void stimpackRegeneratesAndPutsAnEmptyStimpackInTheInventory() {
        Item stimpack = ModItems.stimpack_workaround.get();
        assertEquals(10, stimpack.m_8105_(new ItemStack(stimpack)));
        assertEquals(UseAnim.BOW, stimpack.m_6164_(new ItemStack(stimpack)));

        // A stack of 2 leaves one behind, so the empty stimpack has to go into the inventory
        // instead of taking the stack's place.
        ItemStack result = stimpack.m_5922_(new ItemStack(stimpack, 2), level, player);

        assertEquals(1, result.m_41613_());
        assertEquals(stimpack, result.m_41720_());
        assertEquals(1, player.m_150109_().m_18947_(ModItems.empty_stimpack.get()));
        assertEquals(List.of("minecraft:regeneration 90 2", "minecraft:regeneration 400 0"), effects(player));
    }

    @Test
    void radawayTakesFourRadiationAndGivesAnEmptyIvBag() {
        Item radaway = ModItems.radaway_workaround.get();
        assertEquals(30, radaway.m_8105_(new ItemStack(radaway)));
        assertEquals(UseAnim.BOW, radaway.m_6164_(new ItemStack(radaway)));
        // Radiation starts at 10 so the change shows: 10 minus 4 leaves the 6 checked below.
        RadItem.setRadiation(player, 10.0F);

        radaway.m_5922_(new ItemStack(radaway, 2), level, player);

        assertEquals(6.0F, RadItem.getRadiation(player));
        assertEquals(1, player.m_150109_().m_18947_(ModItems.empty_iv_bag.get()));
        assertEquals(List.of(), effects(player));
    }

    @Test
    void doctorsBagTakesEightRadiationRegeneratesAndGivesAnEmptyBag() {
        Item bag = ModItems.doctors_bag.get();
        assertEquals(40, bag.m_8105_(new ItemStack(bag)));
        assertEquals(UseAnim.BOW, bag.m_6164_(new ItemStack(bag)));
        // 10 minus 8 leaves the 2 checked below.
        RadItem.setRadiation(player, 10.0F);

        bag.m_5922_(new ItemStack(bag, 2), level, player);

        assertEquals(2.0F, RadItem.getRadiation(player));
        assertEquals(1, player.m_150109_().m_18947_(ModItems.empty_doctors_bag.get()));
        // Both strings carry three times the stimpack's middle number (90 to 270, 400 to 1200),
        // with the same last number.
        assertEquals(List.of("minecraft:regeneration 270 2", "minecraft:regeneration 1200 0"), effects(player));
    }

    /**
     * Maps each consumable to the empty item it leaves behind. Map.of has no set order, so the
     * tests that use this must not depend on the order of items.
     */
    private static Map<Item, Item> containers() {
        return Map.of(ModItems.stimpack_workaround.get(), ModItems.empty_stimpack.get(),
                ModItems.radaway_workaround.get(), ModItems.empty_iv_bag.get(),
                ModItems.doctors_bag.get(), ModItems.empty_doctors_bag.get());
    }

    @Test
    void finishingTheLastOneReturnsTheEmptyContainerInItsPlace() {
        containers().forEach((item, empty) -> {
            // A stack of one leaves nothing behind, so the empty container becomes the returned
            // stack.
            ItemStack result = item.m_5922_(new ItemStack(item), level, player);

            assertEquals(empty, result.m_41720_());
            assertEquals(1, result.m_41613_());
            // The empty container takes the stack's place and is not also put in the inventory.
            assertEquals(0, player.m_150109_().m_18947_(empty));
        });
    }

    @Test
    void withAFullInventoryTheEmptyContainerIsDroppedIntoTheLevel() {
        // Fills every inventory slot with a stack of 64 so no room is left for an empty container.
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(Items.f_42398_, 64));
        }
        containers().forEach((item, empty) -> {
            // A stack of 2 keeps the consumable in hand, so the empty container must be dropped.
            item.m_5922_(new ItemStack(item, 2), level, player);

            // Some entity in the level must be an item entity holding this consumable's empty
            // item.
            assertTrue(level.m_142646_().stream().anyMatch(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == empty));
        });
        // One drop for each of the three consumables, and nothing else is spawned.
        assertEquals(3, level.m_142646_().size());
    }

    @Test
    void onTheClientTheStackIsEatenButNothingElseHappens() {
        // The level is built with the client flag set, unlike the shared server level.
        Level clientLevel = new Level(true, RandomSource.m_216335_(1L));
        Player clientPlayer = new Player(clientLevel);
        RadItem.setRadiation(clientPlayer, 10.0F);

        ItemStack result = ModItems.doctors_bag.get().m_5922_(new ItemStack(ModItems.doctors_bag.get()), clientLevel, clientPlayer);

        // Only the stack changes: radiation stays at 10 and the player gains no effect from the
        // bag.
        assertTrue(result.m_41619_());
        assertEquals(10.0F, RadItem.getRadiation(clientPlayer));
        assertFalse(clientPlayer.m_21023_(MobEffects.f_19605_));
    }
}
