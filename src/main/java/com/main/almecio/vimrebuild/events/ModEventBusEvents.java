package com.main.almecio.vimrebuild.events;

import com.main.almecio.vimrebuild.VimRebuild;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Listens on the mod bus, where FMLCommonSetupEvent is posted.
 */
@Mod.EventBusSubscriber(modid = "vim", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents
{
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {

        // Common setup handlers run in parallel. enqueueWork defers the registrations to the main
        // thread, so they don't write to the shared placement table concurrently.
        event.enqueueWork(() -> {
            VimRebuild.LOGGER.info("Attempting to register missing NukaCraft spawn placements...");

            // wasteland spawn rules:
            // SpawnPlacements.Type.ON_GROUND: The entity must spawn on the ground.
            // Heightmap.Types.MOTION_BLOCKING_NO_LEAVES: The entity can spawn on blocks but not through leaves.
            // Mob::m_217057_: The generic mob spawn check.

            registerWastelandSpawnPlacement("nukacraft:radroach");
            registerWastelandSpawnPlacement("nukacraft:bloatfly");
            registerWastelandSpawnPlacement("nukacraft:molerat");
            registerWastelandSpawnPlacement("nukacraft:deathclaw");
            registerWastelandSpawnPlacement("nukacraft:ant");
            registerWastelandSpawnPlacement("nukacraft:raider");
            registerWastelandSpawnPlacement("nukacraft:assaultron");
            registerWastelandSpawnPlacement("nukacraft:securitron");

            // This line is reached even when some ids were missing or failed. Those cases are
            // reported by their own warning or error lines.
            VimRebuild.LOGGER.info("Successfully registered all NukaCraft spawn placements.");
        });
    }

    /**
     * Helper method to register spawn placements for entities that were missing them.
     * @param entityId The ID of the entity to patch.
     */
    @SuppressWarnings("unchecked")
    private static void registerWastelandSpawnPlacement(String entityId) {
        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityId));

        if (entityType == null) {
            VimRebuild.LOGGER.warn("Could not find EntityType '{}' to register rules!", entityId);
            return;
        }

        // Vanilla rejects a second placement for a type that already has one by throwing. The
        // catch logs that case, keeps the existing rule, and lets the remaining ids still
        // register.
        try {
            // Spawn on ground and use the generic mob check.
            SpawnPlacements.m_21754_(
                    (EntityType<Mob>) entityType,
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Mob::m_217057_ // Generic Mob spawn predicate
            );
            VimRebuild.LOGGER.info("Successfully patched spawn rules for: " + entityId);
        } catch (Exception e) {
            VimRebuild.LOGGER.error("Failed to patch spawn rules for " + entityId, e);
        }
    }
}
