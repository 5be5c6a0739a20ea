/*
 * Checks the spawn placements that the mod's common setup gives NukaCraft mobs. Each test builds a
 * game in a temporary folder, loads it, then captures the log while commonSetup runs. Placements
 * are read only after that. The second test first removes one mob and places another, and expects
 * a warning and an error while the rest still register.
 */
package com.main.almecio.vimrebuild.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.main.almecio.vimrebuild.TestLogs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class SpawnRulesTest {
    /**
     * The same eight names, in the same order, as the mob list that the NukaCraft registrations
     * use.
     */
    private static final List<String> MOBS = List.of("radroach", "bloatfly", "molerat", "deathclaw", "ant", "raider",
            "assaultron", "securitron");

    @TempDir
    Path gameDir;

    private static EntityType<?> mob(String name) {
        // Looks up nukacraft:<name> in the Forge entity type registry.
        return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", name));
    }

    @Test
    void commonSetupGivesEachNukaCraftMobAnOnGroundPlacement() {
        GameLoader loader = new GameLoader(gameDir);
        loader.load();
        // Only the text logged while commonSetup runs is checked, so the messages come from this
        // setup alone.
        String log = TestLogs.capture(loader::commonSetup);

        for (String name : MOBS) {
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(mob(name)), name);
            assertTrue(log.contains("Successfully patched spawn rules for: nukacraft:" + name), name);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void missingMobIsWarnedAndMobWithAPlacementKeepsItWhileTheRestRegister() {
        // molerat is left out of the registrations, which causes the warning checked below.
        GameLoader loader = new GameLoader(gameDir).without("nukacraft:molerat");
        loader.load();
        // Deathclaw gets an in-water placement before setup runs. Setup's own attempt for it then
        // fails with the error checked below, and the earlier placement stays.
        SpawnPlacements.m_21754_((EntityType<Mob>) mob("deathclaw"), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Mob::m_217057_);

        String log = TestLogs.capture(loader::commonSetup);

        assertTrue(log.contains("WARN vim - Could not find EntityType 'nukacraft:molerat' to register rules!"));
        assertTrue(log.contains("ERROR vim - Failed to patch spawn rules for nukacraft:deathclaw"));
        assertEquals(SpawnPlacements.Type.IN_WATER, SpawnPlacements.m_21752_(mob("deathclaw")));
        // The six mobs left once the missing molerat and the pre-placed deathclaw are taken out.
        for (String name : List.of("radroach", "bloatfly", "ant", "raider", "assaultron", "securitron")) {
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(mob(name)), name);
        }
        // Setup still reports overall success after one warning and one error.
        assertTrue(log.contains("Successfully registered all NukaCraft spawn placements."));
    }
}
